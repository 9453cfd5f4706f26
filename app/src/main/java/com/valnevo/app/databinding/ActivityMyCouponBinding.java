/*
 * Holds typed references to the coupon list layout's two views, a PageRefreshLayout and a
 * RecyclerView. It also provides static factories that inflate R.layout.activity_my_coupon or
 * attach to a tree already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.valnevo.app.R;

@SuppressWarnings("unused")
public abstract class ActivityMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvMyRollBag;

  /**
   * Both views come from a subclass that has already found them, and each is assigned once to a
   * final field.
   */
  protected ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvMyRollBag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvMyRollBag = rvMyRollBag;
  }

  /**
   * With attachToRoot false, root only shapes the layout parameters. With true, the new view is
   * added to root.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Carries the layout id and the caller's component to inflateInternal.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument inflate, but with an explicit component.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_my_coupon.
   */
  public static ActivityMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result of the static bind.
    return (ActivityMyCouponBinding)bind(component, view, R.layout.activity_my_coupon);
  }
}
