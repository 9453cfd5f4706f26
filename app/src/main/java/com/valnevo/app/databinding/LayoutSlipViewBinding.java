/*
 * Gives typed access to the slip-view layout, which has a stop-loss row and a take-profit row.
 * Each row has a SeekBar, two image views (Jia and Jian), a price text and a tip text. Subclasses
 * pass the ten views, already cast, to the protected constructor, which stores them in public
 * final fields so callers need no findViewById. The inflate overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which inflate
 * R.layout.layout_slip_view through inflateInternal. bind wraps an existing view of that layout.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class LayoutSlipViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivStopLossJia;

  @NonNull
  public final AppCompatImageView ivStopLossJian;

  @NonNull
  public final AppCompatImageView ivTakeProfitJia;

  @NonNull
  public final AppCompatImageView ivTakeProfitJian;

  @NonNull
  public final SeekBar seekBarStopLoss;

  @NonNull
  public final SeekBar seekBarTakeProfit;

  @NonNull
  public final AppCompatTextView tvStopLossPrice;

  @NonNull
  public final AppCompatTextView tvStopLossTip;

  @NonNull
  public final AppCompatTextView tvTakeProfitPrice;

  @NonNull
  public final AppCompatTextView tvTakeProfitTip;

  /**
   * Subclasses must pass the ten views in this parameter order. Swapping two views of the same
   * type would compile but bind the wrong view.
   */
  protected LayoutSlipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivStopLossJia, AppCompatImageView ivStopLossJian,
      AppCompatImageView ivTakeProfitJia, AppCompatImageView ivTakeProfitJian,
      SeekBar seekBarStopLoss, SeekBar seekBarTakeProfit, AppCompatTextView tvStopLossPrice,
      AppCompatTextView tvStopLossTip, AppCompatTextView tvTakeProfitPrice,
      AppCompatTextView tvTakeProfitTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStopLossJia = ivStopLossJia;
    this.ivStopLossJian = ivStopLossJian;
    this.ivTakeProfitJia = ivTakeProfitJia;
    this.ivTakeProfitJian = ivTakeProfitJian;
    this.seekBarStopLoss = seekBarStopLoss;
    this.seekBarTakeProfit = seekBarTakeProfit;
    this.tvStopLossPrice = tvStopLossPrice;
    this.tvStopLossTip = tvStopLossTip;
    this.tvTakeProfitPrice = tvTakeProfitPrice;
    this.tvTakeProfitTip = tvTakeProfitTip;
  }

  @NonNull
  public static LayoutSlipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, but the binding is still returned, not
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSlipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSlipViewBinding>inflateInternal(inflater, R.layout.layout_slip_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSlipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSlipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until the caller adds it to a
    // parent.
    return ViewDataBinding.<LayoutSlipViewBinding>inflateInternal(inflater, R.layout.layout_slip_view, null, false, component);
  }

  public static LayoutSlipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSlipViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSlipViewBinding)bind(component, view, R.layout.layout_slip_view);
  }
}
