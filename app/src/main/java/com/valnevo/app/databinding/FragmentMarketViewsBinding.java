/*
 * Typed access to layout fragment_market_views: thirteen views found by id, among them a
 * RecyclerView, the app's LongShortRatioView, several text views and RelativeLayout containers.
 * The constructor stores the views the implementation passes in, in alphabetical field order. The
 * static inflate and bind overloads reach ViewDataBinding's inflateInternal or bind with the
 * fragment_market_views id, and the shorter ones add DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valnevo.app.R;
import com.valnevo.app.ui.view.LongShortRatioView;

@SuppressWarnings("unused")
public abstract class FragmentMarketViewsBinding extends ViewDataBinding {
  /**
   * down and tvDown are separate text views with ids down and tv_down; the same holds for up and
   * tvUp.
   */
  @NonNull
  public final AppCompatTextView down;

  /**
   * Declared with the app's own LongShortRatioView type, so its methods are callable without a
   * cast.
   */
  @NonNull
  public final LongShortRatioView ratioView;

  @NonNull
  public final RelativeLayout rlBuyDown;

  @NonNull
  public final RelativeLayout rlBuyUp;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvHighestPoint;

  @NonNull
  public final AppCompatTextView tvLowestPoint;

  @NonNull
  public final AppCompatTextView tvUp;

  @NonNull
  public final AppCompatTextView up;

  /**
   * Parameter order is alphabetical by field name, not by layout position; the implementation's
   * casts must follow it exactly.
   */
  protected FragmentMarketViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView down, LongShortRatioView ratioView, RelativeLayout rlBuyDown,
      RelativeLayout rlBuyUp, RelativeLayout rlDown, RelativeLayout rlUp, RelativeLayout rlVote,
      RecyclerView rvProduct, AppCompatTextView tvDown, AppCompatTextView tvHighestPoint,
      AppCompatTextView tvLowestPoint, AppCompatTextView tvUp, AppCompatTextView up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.down = down;
    this.ratioView = ratioView;
    this.rlBuyDown = rlBuyDown;
    this.rlBuyUp = rlBuyUp;
    this.rlDown = rlDown;
    this.rlUp = rlUp;
    this.rlVote = rlVote;
    this.rvProduct = rvProduct;
    this.tvDown = tvDown;
    this.tvHighestPoint = tvHighestPoint;
    this.tvLowestPoint = tvLowestPoint;
    this.tvUp = tvUp;
    this.up = up;
  }

  @NonNull
  public static FragmentMarketViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root joins the parent or the parent only supplies layout
    // params.
    return ViewDataBinding.<FragmentMarketViewsBinding>inflateInternal(inflater, R.layout.fragment_market_views, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentMarketViewsBinding>inflateInternal(inflater, R.layout.fragment_market_views, null, false, component);
  }

  public static FragmentMarketViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from fragment_market_views; the cast relies
    // on the library choosing that layout's binding.
    return (FragmentMarketViewsBinding)bind(component, view, R.layout.fragment_market_views);
  }
}
