/*
 * Exposes the item_long_short layout's body container and product-name text view as final public
 * fields. Static factories either inflate the layout or attach to a view already inflated from it.
 * The concrete binding comes from a base-class call and is cast to this type.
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

public abstract class ItemLongShortBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * The body container is passed separately from the root view argument, even where a subclass
   * uses the same view for both.
   */
  protected ItemLongShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBody, AppCompatTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBody = rlBody;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ItemLongShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters; with true, the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemLongShortBinding>inflateInternal(inflater, R.layout.item_long_short, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLongShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<ItemLongShortBinding>inflateInternal(inflater, R.layout.item_long_short, null, false, component);
  }

  public static ItemLongShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLongShortBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on the view if present, otherwise binds it as an item_long_short
    // root before casting.
    return (ItemLongShortBinding)bind(component, view, R.layout.item_long_short);
  }
}
