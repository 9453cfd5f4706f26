/*
 * Declares the binding for the item_dialog_coupon layout, exposing a selection image and a
 * coupon-name text view as final fields. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated ones. Those inflate R.layout.item_dialog_coupon
 * through inflateInternal, or cast the result of ViewDataBinding.bind on an existing view.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ItemDialogCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvCouponName;

  /**
   * Only stores the two views; a subclass must pass the image first and the text view second.
   */
  protected ItemDialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelected, AppCompatTextView tvCouponName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvCouponName = tvCouponName;
  }

  @NonNull
  public static ItemDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogCouponBinding>inflateInternal(inflater, R.layout.item_dialog_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent supplies layout parameters for
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogCouponBinding>inflateInternal(inflater, R.layout.item_dialog_coupon, null, false, component);
  }

  public static ItemDialogCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogCouponBinding)bind(component, view, R.layout.item_dialog_coupon);
  }
}
