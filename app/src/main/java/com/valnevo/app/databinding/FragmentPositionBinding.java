/*
 * Gives typed access to the five views of the fragment_position layout and offers static factories
 * that produce that binding. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the ones that do. Those overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_position, while bind wraps a view tree
 * that already exists. FragmentPositionBindingImpl fills the final view fields once through the
 * protected constructor.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.valnevo.app.R;

public abstract class FragmentPositionBinding extends ViewDataBinding {
  /**
   * Root of the layout; FragmentPositionBindingImpl passes binding slot 0 here.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNoOrder;

  @NonNull
  public final RecyclerView rvMyOrders;

  @NonNull
  public final AppCompatTextView tvMarketPrice;

  /**
   * Parameters follow alphabetical field order rather than layout order, so each argument must be
   * matched to its slot by type and name.
   */
  protected FragmentPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RelativeLayout rlHead, RelativeLayout rlNoOrder,
      RecyclerView rvMyOrders, AppCompatTextView tvMarketPrice) {
    // The subclass passes 0 for _localFieldCount, so ViewDataBinding tracks no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rlHead = rlHead;
    this.rlNoOrder = rlNoOrder;
    this.rvMyOrders = rvMyOrders;
    this.tvMarketPrice = tvMarketPrice;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPositionBinding>inflateInternal(inflater, R.layout.fragment_position, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached root with no parent layout params
    // applied.
    return ViewDataBinding.<FragmentPositionBinding>inflateInternal(inflater, R.layout.fragment_position, null, false, component);
  }

  /**
   * For a view already inflated from fragment_position; nothing new is inflated.
   */
  public static FragmentPositionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPositionBinding)bind(component, view, R.layout.fragment_position);
  }
}
