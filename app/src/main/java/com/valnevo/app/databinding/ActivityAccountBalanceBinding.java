/*
 * Gives typed handles to eight views of the activity_account_balance layout, with tvAccountBalance
 * typed as CountNumberView rather than a plain text view. Inflate overloads build the layout and
 * bind wraps an existing view, each ending in a ViewDataBinding call keyed by
 * R.layout.activity_account_balance; ActivityAccountBalanceBindingImpl supplies the views to the
 * constructor, which only stores them.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;
import com.valnevo.app.ui.view.CountNumberView;

public abstract class ActivityAccountBalanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llAccountDetail;

  @NonNull
  public final RelativeLayout rlAccountBalance;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlRecharge;

  @NonNull
  public final RelativeLayout rlWithdraw;

  @NonNull
  public final CountNumberView tvAccountBalance;

  @NonNull
  public final AppCompatTextView tvFundDetails;

  /**
   * Parameters follow field name order, not the layout's id order, so a subclass must pass each
   * view in this exact position; swapping two RelativeLayout arguments would still compile but
   * point rlRecharge or rlWithdraw at the wrong view.
   */
  protected ActivityAccountBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, LinearLayout llAccountDetail,
      RelativeLayout rlAccountBalance, RelativeLayout rlBack, RelativeLayout rlRecharge,
      RelativeLayout rlWithdraw, CountNumberView tvAccountBalance,
      AppCompatTextView tvFundDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAccountDetail = llAccountDetail;
    this.rlAccountBalance = rlAccountBalance;
    this.rlBack = rlBack;
    this.rlRecharge = rlRecharge;
    this.rlWithdraw = rlWithdraw;
    this.tvAccountBalance = tvAccountBalance;
    this.tvFundDetails = tvFundDetails;
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pick one; the deprecated overload
    // below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBalanceBinding>inflateInternal(inflater, R.layout.activity_account_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, leaving the caller to place the returned root
    // in a hierarchy.
    return ViewDataBinding.<ActivityAccountBalanceBinding>inflateInternal(inflater, R.layout.activity_account_balance, null, false, component);
  }

  public static ActivityAccountBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityAccountBalanceBinding)bind(component, view, R.layout.activity_account_balance);
  }
}
