/*
 * Declares the binding for the item_fund_record layout, exposing its RelativeLayout and four text
 * views as final fields. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated ones. Those inflate R.layout.item_fund_record through
 * inflateInternal or cast the result of ViewDataBinding.bind on an existing view.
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

public abstract class ItemFundRecordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvNewBalance;

  @NonNull
  public final AppCompatTextView tvOrderType;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Only stores the views. The four text views share one type, so the argument order alone decides
   * which field holds which view.
   */
  protected ItemFundRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBody, AppCompatTextView tvAmount, AppCompatTextView tvNewBalance,
      AppCompatTextView tvOrderType, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBody = rlBody;
    this.tvAmount = tvAmount;
    this.tvNewBalance = tvNewBalance;
    this.tvOrderType = tvOrderType;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemFundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFundRecordBinding>inflateInternal(inflater, R.layout.item_fund_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFundRecordBinding>inflateInternal(inflater, R.layout.item_fund_record, null, false, component);
  }

  public static ItemFundRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFundRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFundRecordBinding)bind(component, view, R.layout.item_fund_record);
  }
}
