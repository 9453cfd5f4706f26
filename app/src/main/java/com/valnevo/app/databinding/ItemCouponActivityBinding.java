/*
 * Gives typed access to the single text view of the item_coupon_activity layout and supplies
 * static factories for that binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_coupon_activity. In ItemCouponActivityBindingImpl this
 * text view is the root itself, so tvCouponActivity and getRoot() refer to the same view.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ItemCouponActivityBinding extends ViewDataBinding {
  /**
   * The layout's root view, set once from binding slot 0.
   */
  @NonNull
  public final AppCompatTextView tvCouponActivity;

  protected ItemCouponActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCouponActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponActivity = tvCouponActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponActivityBinding>inflateInternal(inflater, R.layout.item_coupon_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent layout params.
    return ViewDataBinding.<ItemCouponActivityBinding>inflateInternal(inflater, R.layout.item_coupon_activity, null, false, component);
  }

  public static ItemCouponActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCouponActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the data binding mapper builds, and the result
    // is cast to this type.
    return (ItemCouponActivityBinding)bind(component, view, R.layout.item_coupon_activity);
  }
}
