/*
 * Typed handle on the item_trade_record layout: eight views, three RelativeLayouts and five
 * AppCompatTextViews, are exposed as non-null public fields that the protected constructor sets
 * once. Callers get an instance from the inflate overloads, which inflate
 * R.layout.item_trade_record, or from bind, which wraps a view already inflated from that layout.
 * Each shorter overload fills in DataBindingUtil's default component and delegates to a longer
 * one, and ItemTradeRecordBindingImpl decides which inflated view reaches each field.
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

public abstract class ItemTradeRecordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final RelativeLayout rlBuyDirection;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final AppCompatTextView tvBuyDirection;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvPlAmount;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvTime;

  protected ItemTradeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBody, RelativeLayout rlBuyDirection, RelativeLayout rlCoupon,
      AppCompatTextView tvBuyDirection, AppCompatTextView tvCouponName,
      AppCompatTextView tvPlAmount, AppCompatTextView tvProductName, AppCompatTextView tvTime) {
    // The view arguments are stored as given, so a subclass must pass them in this parameter
    // order; _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBody = rlBody;
    this.rlBuyDirection = rlBuyDirection;
    this.rlCoupon = rlCoupon;
    this.tvBuyDirection = tvBuyDirection;
    this.tvCouponName = tvCouponName;
    this.tvPlAmount = tvPlAmount;
    this.tvProductName = tvProductName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only lends
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTradeRecordBinding>inflateInternal(inflater, R.layout.item_trade_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTradeRecordBinding>inflateInternal(inflater, R.layout.item_trade_record, null, false, component);
  }

  public static ItemTradeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTradeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of item_trade_record on this view and casts it to this
    // type.
    return (ItemTradeRecordBinding)bind(component, view, R.layout.item_trade_record);
  }
}
