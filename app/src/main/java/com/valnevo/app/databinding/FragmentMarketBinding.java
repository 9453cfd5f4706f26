/*
 * Typed access to layout fragment_market: twenty-one views found by id plus rlNoData, the binding
 * of an included layout_market_open_close, all held in final fields. The constructor only stores
 * what the implementation extracts from the inflated tree. Its parameter order is alphabetical by
 * field name, not layout order, so the implementation must pass each cast view in that exact
 * position. The inflate and bind overloads end in ViewDataBinding's inflateInternal or bind with
 * the fragment_market id, and the shorter ones supply DataBindingUtil's default component.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.valnevo.app.R;
import com.valnevo.app.ui.view.NonSwipeableViewPager;

@SuppressWarnings("unused")
public abstract class FragmentMarketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llChange;

  @NonNull
  public final LinearLayout llKChart;

  @NonNull
  public final LinearLayoutCompat llOtherPrice;

  /**
   * Declared with the app's own NonSwipeableViewPager type, so callers can use its methods without
   * a cast.
   */
  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final RelativeLayout rlBuyLimit;

  @NonNull
  public final RelativeLayout rlBuyToOpen;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlMarketLayout;

  @NonNull
  public final RelativeLayout rlMarketPrice;

  /**
   * Not a view but the child binding of the included layout; its views are reached through its own
   * fields, and the implementation keeps its pending state in step with this one.
   */
  @NonNull
  public final LayoutMarketOpenCloseBinding rlNoData;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final AppCompatTextView tvBuyLimit;

  @NonNull
  public final AppCompatTextView tvChangeAmount;

  @NonNull
  public final AppCompatTextView tvHigh;

  @NonNull
  public final AppCompatTextView tvLow;

  @NonNull
  public final AppCompatTextView tvMarketPrice;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvPreClose;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * _localFieldCount is the number of observed objects; the implementation passes 1, for rlNoData.
   */
  protected FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, View line1, LinearLayoutCompat llBottom,
      LinearLayoutCompat llChange, LinearLayout llKChart, LinearLayoutCompat llOtherPrice,
      NonSwipeableViewPager pager, RelativeLayout rlBuyLimit, RelativeLayout rlBuyToOpen,
      RelativeLayout rlHead, RelativeLayout rlMarketLayout, RelativeLayout rlMarketPrice,
      LayoutMarketOpenCloseBinding rlNoData, SlidingTabLayout tablayout, AppCompatTextView tvBuyLimit,
      AppCompatTextView tvChangeAmount, AppCompatTextView tvHigh, AppCompatTextView tvLow,
      AppCompatTextView tvMarketPrice, AppCompatTextView tvOpen, AppCompatTextView tvPreClose,
      AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.line1 = line1;
    this.llBottom = llBottom;
    this.llChange = llChange;
    this.llKChart = llKChart;
    this.llOtherPrice = llOtherPrice;
    this.pager = pager;
    this.rlBuyLimit = rlBuyLimit;
    this.rlBuyToOpen = rlBuyToOpen;
    this.rlHead = rlHead;
    this.rlMarketLayout = rlMarketLayout;
    this.rlMarketPrice = rlMarketPrice;
    // The implementation's setContainedBinding and invalidateAll calls read this field right after
    // the base constructor, so it must be set here first.
    this.rlNoData = rlNoData;
    this.tablayout = tablayout;
    this.tvBuyLimit = tvBuyLimit;
    this.tvChangeAmount = tvChangeAmount;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMarketPrice = tvMarketPrice;
    this.tvOpen = tvOpen;
    this.tvPreClose = tvPreClose;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to the parent or the parent only supplies
    // layout params.
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the root view comes back detached and must be attached by the caller.
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, null, false, component);
  }

  public static FragmentMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the already inflated view; the
    // cast relies on that choice.
    return (FragmentMarketBinding)bind(component, view, R.layout.fragment_market);
  }
}
