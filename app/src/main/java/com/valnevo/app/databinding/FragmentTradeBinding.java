/*
 * Gives typed access to the fourteen views of the fragment_trade layout and offers static
 * factories that produce that binding. Inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that call ViewDataBinding.inflateInternal on
 * R.layout.fragment_trade, while bind wraps an existing view tree. Each field is final and is set
 * once by FragmentTradeBindingImpl through the protected constructor, so the binding never points
 * at a different view afterwards.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.PageRefreshLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.valnevo.app.R;

public abstract class FragmentTradeBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are reachable without a cast; line2 is the same.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final LinearLayout llMarketPrice;

  @NonNull
  public final LinearLayout llMyCoupon;

  /**
   * Root of the layout, filled from binding slot 0 by the subclass.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RelativeLayout rlBalanceValue;

  /**
   * Nothing in this class links segmentTabLayout to viewPager, so tab selection and page changes
   * must be connected by whoever uses the binding.
   */
  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final AppCompatTextView tvBalanceValue;

  @NonNull
  public final AppCompatTextView tvExperienceVolume;

  @NonNull
  public final AppCompatTextView tvExperienceVolumeValue;

  @NonNull
  public final AppCompatTextView tvMarketPrice;

  @NonNull
  public final AppCompatTextView tvProfitAndLoss;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Fourteen view parameters in alphabetical field order, matching the fourteen binding slots that
   * the subclass maps.
   */
  protected FragmentTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, View line2, LinearLayoutCompat llHead, LinearLayout llMarketPrice,
      LinearLayout llMyCoupon, PageRefreshLayout page, RelativeLayout rlBalanceValue,
      SegmentTabLayout segmentTabLayout, AppCompatTextView tvBalanceValue,
      AppCompatTextView tvExperienceVolume, AppCompatTextView tvExperienceVolumeValue,
      AppCompatTextView tvMarketPrice, AppCompatTextView tvProfitAndLoss, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Argument order must line up with the parameter list. Swapping two views of the same type,
    // such as two of the text views, would compile but bind the wrong widget.
    this.line1 = line1;
    this.line2 = line2;
    this.llHead = llHead;
    this.llMarketPrice = llMarketPrice;
    this.llMyCoupon = llMyCoupon;
    this.page = page;
    this.rlBalanceValue = rlBalanceValue;
    this.segmentTabLayout = segmentTabLayout;
    this.tvBalanceValue = tvBalanceValue;
    this.tvExperienceVolume = tvExperienceVolume;
    this.tvExperienceVolumeValue = tvExperienceVolumeValue;
    this.tvMarketPrice = tvMarketPrice;
    this.tvProfitAndLoss = tvProfitAndLoss;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller adds the returned
   * root itself.
   */
  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, null, false, component);
  }

  public static FragmentTradeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding mapper build the matching class, and the result is then
    // cast to this type.
    return (FragmentTradeBinding)bind(component, view, R.layout.fragment_trade);
  }
}
