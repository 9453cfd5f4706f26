/*
 * Gives typed access to ten views of the activity_sign_coupon layout, among them a calendar list,
 * month arrows and a progress view. Static inflate overloads either add the new tree to a parent
 * or return it detached, and the bind overloads wrap a view already inflated from the same layout.
 * Each overload without a component fetches DataBindingUtil's default component and calls the
 * overload that takes one, so R.layout.activity_sign_coupon is named in three places only. The
 * constructor stores every view once, and callers read them through the public final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valnevo.app.R;
import com.valnevo.app.ui.view.SignProgressView;

public abstract class ActivitySignCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNextMonth;

  @NonNull
  public final AppCompatImageView ivPrevMonth;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final SignProgressView signProgressView;

  @NonNull
  public final AppCompatTextView tvCurrentMonth;

  @NonNull
  public final AppCompatTextView tvSignDays;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvSignRule;

  /**
   * The ten views must arrive in exactly this order. The parameters follow the alphabetical order
   * of the field names, not the order of the views in the layout, so a subclass has to reorder its
   * found views to fit.
   */
  protected ActivitySignCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivNextMonth, AppCompatImageView ivPrevMonth,
      RelativeLayout rlSign, RecyclerView rvCalendar, SignProgressView signProgressView,
      AppCompatTextView tvCurrentMonth, AppCompatTextView tvSignDays, AppCompatTextView tvSignIn,
      AppCompatTextView tvSignRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNextMonth = ivNextMonth;
    this.ivPrevMonth = ivPrevMonth;
    this.rlSign = rlSign;
    this.rvCalendar = rvCalendar;
    this.signProgressView = signProgressView;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvSignDays = tvSignDays;
    this.tvSignIn = tvSignIn;
    this.tvSignRule = tvSignRule;
  }

  @NonNull
  public static ActivitySignCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding class inflateInternal creates, so
    // it must stay activity_sign_coupon.
    return ViewDataBinding.<ActivitySignCouponBinding>inflateInternal(inflater, R.layout.activity_sign_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is returned without a parent and the
    // caller must attach it, for example via setContentView.
    return ViewDataBinding.<ActivitySignCouponBinding>inflateInternal(inflater, R.layout.activity_sign_coupon, null, false, component);
  }

  public static ActivitySignCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_sign_coupon.
    return (ActivitySignCouponBinding)bind(component, view, R.layout.activity_sign_coupon);
  }
}
