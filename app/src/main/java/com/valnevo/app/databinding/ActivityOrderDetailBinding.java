/*
 * Holds the order-detail screen's sixteen views as public, non-null fields: three RelativeLayouts,
 * one SlipView from the app's own view package and twelve AppCompatTextViews. A binding is
 * obtained either by inflating R.layout.activity_order_detail or by binding a view already
 * inflated from it. Each overload that has no component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * calls inflateInternal or bind on ViewDataBinding. Fields are assigned once in the constructor
 * and cannot change afterwards.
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
import com.valnevo.app.ui.view.SlipView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBuyDirection;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlSureCloseOut;

  /**
   * Typed as the app's SlipView rather than a framework view, so any code reaching it gets that
   * class's own methods.
   */
  @NonNull
  public final SlipView slipView;

  @NonNull
  public final AppCompatTextView tvAddTime;

  @NonNull
  public final AppCompatTextView tvBuyDirection;

  @NonNull
  public final AppCompatTextView tvBuyMoney;

  @NonNull
  public final AppCompatTextView tvBuyPrice;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvNewPrice;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * The profit-and-loss value and tvRate are separate text views; callers set each one on its own.
   */
  @NonNull
  public final AppCompatTextView tvProfitAndLossValue;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvRate;

  /**
   * The sixteen views arrive in alphabetical order of field name. A subclass must pass them in
   * exactly this order, and swapping two text views would compile but wire each field to the wrong
   * view.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBuyDirection, RelativeLayout rlSave, RelativeLayout rlSureCloseOut,
      SlipView slipView, AppCompatTextView tvAddTime, AppCompatTextView tvBuyDirection,
      AppCompatTextView tvBuyMoney, AppCompatTextView tvBuyPrice, AppCompatTextView tvCoupon,
      AppCompatTextView tvFee, AppCompatTextView tvNewPrice, AppCompatTextView tvOrderNumber,
      AppCompatTextView tvProductName, AppCompatTextView tvProfitAndLossValue,
      AppCompatTextView tvQuantity, AppCompatTextView tvRate) {
    // The parent receives only the component, the root and the observed-field count; the views are
    // kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBuyDirection = rlBuyDirection;
    this.rlSave = rlSave;
    this.rlSureCloseOut = rlSureCloseOut;
    this.slipView = slipView;
    this.tvAddTime = tvAddTime;
    this.tvBuyDirection = tvBuyDirection;
    this.tvBuyMoney = tvBuyMoney;
    this.tvBuyPrice = tvBuyPrice;
    this.tvCoupon = tvCoupon;
    this.tvFee = tvFee;
    this.tvNewPrice = tvNewPrice;
    this.tvOrderNumber = tvOrderNumber;
    this.tvProductName = tvProductName;
    this.tvProfitAndLossValue = tvProfitAndLossValue;
    this.tvQuantity = tvQuantity;
    this.tvRate = tvRate;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the base class choose the concrete binding for
    // activity_order_detail.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: the next overload passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any container until
    // the caller adds the view.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // For a tree that already exists, for example one set as content earlier, instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result for this layout id to this binding type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
