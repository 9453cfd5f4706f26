/*
 * Declares the binding for the item_hand layout, exposing a RelativeLayout and one text view as
 * final fields. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated ones. Those inflate R.layout.item_hand through inflateInternal or cast
 * what ViewDataBinding.bind returns for an existing view.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ItemHandBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final AppCompatTextView tvHand;

  /**
   * Only stores the two views; a subclass supplies the layout first and the text view second.
   */
  protected ItemHandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBody, AppCompatTextView tvHand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBody = rlBody;
    this.tvHand = tvHand;
  }

  @NonNull
  public static ItemHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHandBinding>inflateInternal(inflater, R.layout.item_hand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHandBinding>inflateInternal(inflater, R.layout.item_hand, null, false, component);
  }

  public static ItemHandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHandBinding)bind(component, view, R.layout.item_hand);
  }
}
