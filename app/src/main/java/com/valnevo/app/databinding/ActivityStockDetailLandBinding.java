/*
 * Exposes the pager, tab strip and back row of the activity_stock_detail_land layout and offers
 * static ways to inflate that layout or bind to a view already inflated from it. The pager is a
 * NonSwipeableViewPager and the tabs a SlidingTabLayout, both held as final fields set once in the
 * constructor. Overloads without a component fetch DataBindingUtil's default component and forward
 * to the overload that takes one, which names the layout id.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.valnevo.app.R;
import com.valnevo.app.ui.view.NonSwipeableViewPager;

public abstract class ActivityStockDetailLandBinding extends ViewDataBinding {
  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SlidingTabLayout tablayout;

  /**
   * Parameters are in alphabetical order of the field names (pager, rlBack, tablayout), not layout
   * order, and the subclass must supply its views in this order.
   */
  protected ActivityStockDetailLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonSwipeableViewPager pager, RelativeLayout rlBack, SlidingTabLayout tablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.rlBack = rlBack;
    this.tablayout = tablayout;
  }

  @NonNull
  public static ActivityStockDetailLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockDetailLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockDetailLandBinding>inflateInternal(inflater, R.layout.activity_stock_detail_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockDetailLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockDetailLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree that the caller must attach.
    return ViewDataBinding.<ActivityStockDetailLandBinding>inflateInternal(inflater, R.layout.activity_stock_detail_land, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_stock_detail_land; the cast assumes the
   * binding stored there is of this type.
   */
  public static ActivityStockDetailLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockDetailLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStockDetailLandBinding)bind(component, view, R.layout.activity_stock_detail_land);
  }
}
