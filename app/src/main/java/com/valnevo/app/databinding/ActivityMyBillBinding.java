/*
 * Holds typed references to the bill screen's three views: a SegmentTabLayout, a ViewPager2 and a
 * plain View named line1. It also provides static factories that inflate R.layout.activity_my_bill
 * or attach to an existing tree from it. The overloads without a component delegate to the ones
 * with one, using DataBindingUtil.getDefaultComponent(). Nothing in this class connects the tab
 * layout to the pager.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.valnevo.app.R;

@SuppressWarnings("unused")
public abstract class ActivityMyBillBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the three views that a subclass has already resolved and stores each one once.
   */
  protected ActivityMyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, SegmentTabLayout segmentTabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.segmentTabLayout = segmentTabLayout;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true makes root the parent of the new view. False only uses root for layout
   * parameters.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplies the layout id to inflateInternal along with the caller's component.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  @Deprecated
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBillBinding>inflateInternal(inflater, R.layout.activity_my_bill, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, with the default component.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Deprecated
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBillBinding>inflateInternal(inflater, R.layout.activity_my_bill, null, false, component);
  }

  /**
   * For a tree already inflated from activity_my_bill.
   */
  public static ActivityMyBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's base-type result.
    return (ActivityMyBillBinding)bind(component, view, R.layout.activity_my_bill);
  }
}
