/*
 * Typed handle on the fragment_creater_order layout, exposing twenty-three final fields. Most are
 * views: RelativeLayouts, AppCompatTextViews, three RecyclerViews, an AppCompatImageView, a plain
 * View and a SlipView from the app's own ui.view package. One field is a nested binding object
 * rather than a view. A subclass assigns every field once in the protected constructor. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads wrap a view that already exists. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.valnevo.app.R;
import com.valnevo.app.ui.view.SlipView;

public abstract class FragmentCreaterOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Typed only as View, so it offers no widget-specific methods.
   */
  @NonNull
  public final View line5;

  /**
   * Unlike the other rl fields, this one is typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlBody;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBuildPosNow;

  @NonNull
  public final RelativeLayout rlBuyLimit;

  @NonNull
  public final RelativeLayout rlBuyToOpen;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlCouponUse;

  @NonNull
  public final RelativeLayout rlMarketPrice;

  /**
   * This field is a LayoutMarketOpenCloseBinding rather than a view. Its own views are reached
   * through that binding's fields, and its root through getRoot().
   */
  @NonNull
  public final LayoutMarketOpenCloseBinding rlNoData;

  /**
   * None of the three RecyclerViews gets an adapter or layout manager here, so the caller must set
   * them up before anything is shown.
   */
  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final RecyclerView rvNumberOther;

  @NonNull
  public final RecyclerView rvSpecification;

  /**
   * Custom view type from the app, so its behaviour is defined outside this binding.
   */
  @NonNull
  public final SlipView slipView;

  @NonNull
  public final AppCompatTextView tvBuyLimit;

  @NonNull
  public final AppCompatTextView tvBuyPrice;

  @NonNull
  public final AppCompatTextView tvBuyToOpen;

  @NonNull
  public final AppCompatTextView tvCouponNumber;

  @NonNull
  public final AppCompatTextView tvCouponUse;

  @NonNull
  public final AppCompatTextView tvMarketPrice;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvServiceChargeValue;

  /**
   * The long parameter list must be filled in the declared order. Many neighbours share a type
   * (RelativeLayout, RecyclerView, AppCompatTextView), so swapping two of them still compiles but
   * binds each field to the other view.
   */
  protected FragmentCreaterOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, View line5, LinearLayout rlBody, RelativeLayout rlBottom,
      RelativeLayout rlBuildPosNow, RelativeLayout rlBuyLimit, RelativeLayout rlBuyToOpen,
      RelativeLayout rlCoupon, RelativeLayout rlCouponUse, RelativeLayout rlMarketPrice,
      LayoutMarketOpenCloseBinding rlNoData, RecyclerView rvNumber, RecyclerView rvNumberOther,
      RecyclerView rvSpecification, SlipView slipView, AppCompatTextView tvBuyLimit,
      AppCompatTextView tvBuyPrice, AppCompatTextView tvBuyToOpen, AppCompatTextView tvCouponNumber,
      AppCompatTextView tvCouponUse, AppCompatTextView tvMarketPrice, AppCompatTextView tvNumber,
      AppCompatTextView tvServiceChargeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.line5 = line5;
    this.rlBody = rlBody;
    this.rlBottom = rlBottom;
    this.rlBuildPosNow = rlBuildPosNow;
    this.rlBuyLimit = rlBuyLimit;
    this.rlBuyToOpen = rlBuyToOpen;
    this.rlCoupon = rlCoupon;
    this.rlCouponUse = rlCouponUse;
    this.rlMarketPrice = rlMarketPrice;
    // Keeps the nested binding object, not a view, so the included layout's own fields stay
    // reachable through it.
    this.rlNoData = rlNoData;
    this.rvNumber = rvNumber;
    this.rvNumberOther = rvNumberOther;
    this.rvSpecification = rvSpecification;
    this.slipView = slipView;
    this.tvBuyLimit = tvBuyLimit;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyToOpen = tvBuyToOpen;
    this.tvCouponNumber = tvCouponNumber;
    this.tvCouponUse = tvCouponUse;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNumber = tvNumber;
    this.tvServiceChargeValue = tvServiceChargeValue;
  }

  @NonNull
  public static FragmentCreaterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreaterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreaterOrderBinding>inflateInternal(inflater, R.layout.fragment_creater_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreaterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreaterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and no parent layout params, and must be placed by the
    // caller or returned from a fragment.
    return ViewDataBinding.<FragmentCreaterOrderBinding>inflateInternal(inflater, R.layout.fragment_creater_order, null, false, component);
  }

  public static FragmentCreaterOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreaterOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base chooses the binding class from the fragment_creater_order id, so this cast matches
    // it.
    return (FragmentCreaterOrderBinding)bind(component, view, R.layout.fragment_creater_order);
  }
}
