/*
 * Holds typed references to the views of the activity_balance_recharge layout and offers the
 * static ways to get them. Each inflate overload without a component forwards to its twin, passing
 * DataBindingUtil's default component. Those twins call ViewDataBinding.inflateInternal with the
 * layout id. bind does the same for a view that already exists, and the concrete subclass fills
 * the fields through the protected constructor.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnevo.app.R;

public abstract class ActivityBalanceRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlSureRecharge;

  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final AppCompatTextView tvArriveAmount;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvRechargeAmount;

  @NonNull
  public final AppCompatTextView tvRechargeTip;

  @NonNull
  public final AppCompatTextView tvServiceFee;

  @NonNull
  public final AppCompatTextView tvVat;

  /**
   * Parameters come in name order, not layout order, and four share the RelativeLayout type.
   * Swapping two of them still compiles but binds the wrong view, so callers must match each
   * position exactly.
   */
  protected ActivityBalanceRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRecharge, RelativeLayout rlContent, RelativeLayout rlHead,
      RelativeLayout rlSureRecharge, RecyclerView rvBank, RecyclerView rvRecharge,
      AppCompatTextView tvArriveAmount, AppCompatTextView tvConfirm,
      AppCompatTextView tvRechargeAmount, AppCompatTextView tvRechargeTip,
      AppCompatTextView tvServiceFee, AppCompatTextView tvVat) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecharge = llRecharge;
    this.rlContent = rlContent;
    this.rlHead = rlHead;
    this.rlSureRecharge = rlSureRecharge;
    this.rvBank = rvBank;
    this.rvRecharge = rvRecharge;
    this.tvArriveAmount = tvArriveAmount;
    this.tvConfirm = tvConfirm;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeTip = tvRechargeTip;
    this.tvServiceFee = tvServiceFee;
    this.tvVat = tvVat;
  }

  @NonNull
  public static ActivityBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the app-wide DataBindingComponent set through DataBindingUtil and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceRechargeBinding>inflateInternal(inflater, R.layout.activity_balance_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<ActivityBalanceRechargeBinding>inflateInternal(inflater, R.layout.activity_balance_recharge, null, false, component);
  }

  public static ActivityBalanceRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_balance_recharge.
    return (ActivityBalanceRechargeBinding)bind(component, view, R.layout.activity_balance_recharge);
  }
}
