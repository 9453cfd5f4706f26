/*
 * Exposes five text views of activity_withdraw_tip: tvAmount, tvArriveAmount, tvBank, tvComplete
 * and tvFee. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_withdraw_tip. The overloads without a component pick DataBindingUtil's default
 * and call the deprecated ones. The class declares no variables, so callers write to the fields
 * directly.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ActivityWithdrawTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvArriveAmount;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvFee;

  /**
   * Parameters follow the alphabetical field order, so a subclass must pass views in that order,
   * as ActivityWithdrawTipBindingImpl does from its mapped array.
   */
  protected ActivityWithdrawTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAmount, AppCompatTextView tvArriveAmount, AppCompatTextView tvBank,
      AppCompatTextView tvComplete, AppCompatTextView tvFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvArriveAmount = tvArriveAmount;
    this.tvBank = tvBank;
    this.tvComplete = tvComplete;
    this.tvFee = tvFee;
  }

  @NonNull
  public static ActivityWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, then inflates through the overload that accepts a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawTipBinding>inflateInternal(inflater, R.layout.activity_withdraw_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as inflating with a null parent and attachToRoot false, through the
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawTipBinding>inflateInternal(inflater, R.layout.activity_withdraw_tip, null, false, component);
  }

  public static ActivityWithdrawTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_withdraw_tip, since the layout id passed here selects
    // which binding is returned before the cast.
    return (ActivityWithdrawTipBinding)bind(component, view, R.layout.activity_withdraw_tip);
  }
}
