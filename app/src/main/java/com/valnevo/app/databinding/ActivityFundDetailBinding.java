/*
 * Declares the fund-detail screen's binding type, made of five text views for amount, new balance,
 * order number, order type and time. Static methods give an instance either by inflating
 * activity_fund_detail or by binding a view already inflated from it. Overloads without a
 * component supply DataBindingUtil's default and forward to the deprecated ones, which do the work
 * through the parent's inflateInternal and bind. The protected constructor is the only place the
 * fields are assigned.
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

public abstract class ActivityFundDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvNewBalance;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderType;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * All five parameters share one type, so only their position decides which text view lands in
   * which field. A subclass swapping two of them would compile and show values in the wrong
   * places.
   */
  protected ActivityFundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAmount, AppCompatTextView tvNewBalance, AppCompatTextView tvOrderNumber,
      AppCompatTextView tvOrderType, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvNewBalance = tvNewBalance;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderType = tvOrderType;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed fund-detail layout; whether the result is added to root is left to
    // attachToRoot.
    return ViewDataBinding.<ActivityFundDetailBinding>inflateInternal(inflater, R.layout.activity_fund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFundDetailBinding>inflateInternal(inflater, R.layout.activity_fund_detail, null, false, component);
  }

  public static ActivityFundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the existing view as an activity_fund_detail root under the given component and
    // casts the result.
    return (ActivityFundDetailBinding)bind(component, view, R.layout.activity_fund_detail);
  }
}
