/*
 * Holds typed references to the coupon detail layout's six views: a coupon image and text views
 * for the coupon name, product name, description, time and a use action. It also provides static
 * factories that inflate R.layout.activity_my_coupon_detail or attach to a tree already inflated
 * from it. The overloads without a component argument route through
 * DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The six fields are final and filled once, in the constructor.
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

@SuppressWarnings("unused")
public abstract class ActivityMyCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCoupon;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUse;

  /**
   * Receives the six views already resolved by a subclass. _localFieldCount is forwarded to
   * ViewDataBinding as the number of tracked observable fields.
   */
  protected ActivityMyCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCoupon, AppCompatTextView tvCouponName, AppCompatTextView tvDesc,
      AppCompatTextView tvProductName, AppCompatTextView tvTime, AppCompatTextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoupon = ivCoupon;
    this.tvCouponName = tvCouponName;
    this.tvDesc = tvDesc;
    this.tvProductName = tvProductName;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
  }

  /**
   * attachToRoot true adds the inflated root to root. False uses root, if non-null, only for
   * layout parameters.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id and the caller's component to inflateInternal, the step that fixes
   * which resource is inflated.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  @Deprecated
  public static ActivityMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponDetailBinding>inflateInternal(inflater, R.layout.activity_my_coupon_detail, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the root's layout_ attributes stay unresolved until the view
   * is placed in a container.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component twin of the one-argument inflate.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  @Deprecated
  public static ActivityMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponDetailBinding>inflateInternal(inflater, R.layout.activity_my_coupon_detail, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_my_coupon_detail; it uses the default
   * component.
   */
  public static ActivityMyCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding.
    return (ActivityMyCouponDetailBinding)bind(component, view, R.layout.activity_my_coupon_detail);
  }
}
