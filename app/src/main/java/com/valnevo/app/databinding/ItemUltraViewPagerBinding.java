/*
 * Typed handle on the item_ultra_view_pager layout that exposes no views of its own, only what
 * ViewDataBinding itself keeps, such as the root view. Instances come from the inflate overloads,
 * which inflate R.layout.item_ultra_view_pager, or from bind on an existing view; each shorter
 * overload supplies DataBindingUtil's default component and calls a longer one.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ItemUltraViewPagerBinding extends ViewDataBinding {
  protected ItemUltraViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUltraViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUltraViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it or returned
    // detached.
    return ViewDataBinding.<ItemUltraViewPagerBinding>inflateInternal(inflater, R.layout.item_ultra_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUltraViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUltraViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result stands alone until the caller adds it.
    return ViewDataBinding.<ItemUltraViewPagerBinding>inflateInternal(inflater, R.layout.item_ultra_view_pager, null, false, component);
  }

  public static ItemUltraViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUltraViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for item_ultra_view_pager on this view.
    return (ItemUltraViewPagerBinding)bind(component, view, R.layout.item_ultra_view_pager);
  }
}
