/*
 * Binds the item_specification row: a VIP image, a body container and text views for product name,
 * price and a ratio are each exposed as a final field. Static factories inflate
 * R.layout.item_specification or attach to an existing view of it. Both go through the data
 * binding library, which constructs the concrete subclass; that subclass finds the views and
 * passes them to the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ItemSpecificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final AppCompatTextView tvPlRatio;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * Views come in alphabetical field order, and the subclass maps its array slots to match.
   * _localFieldCount is passed as 0.
   */
  protected ItemSpecificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivVip, RelativeLayout rlBody, AppCompatTextView tvPlRatio,
      AppCompatTextView tvPrice, AppCompatTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.rlBody = rlBody;
    this.tvPlRatio = tvPlRatio;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ItemSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. If attachToRoot is false, root only supplies layout params and the caller
    // adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what makes the library pick the concrete subclass.
    return ViewDataBinding.<ItemSpecificationBinding>inflateInternal(inflater, R.layout.item_specification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root's XML layout params are dropped until the row is added somewhere.
    return ViewDataBinding.<ItemSpecificationBinding>inflateInternal(inflater, R.layout.item_specification, null, false, component);
  }

  public static ItemSpecificationBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecificationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_specification for the cast to hold.
    return (ItemSpecificationBinding)bind(component, view, R.layout.item_specification);
  }
}
