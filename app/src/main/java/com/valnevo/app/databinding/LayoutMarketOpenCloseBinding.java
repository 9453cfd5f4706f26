/*
 * Typed handle on the layout_market_open_close layout, exposing one RelativeLayout, rlCloseOpen,
 * as a non-null field set once by the protected constructor. Instances come from the inflate
 * overloads, which inflate R.layout.layout_market_open_close, or from bind on a view already
 * inflated from it; each shorter overload supplies DataBindingUtil's default component and
 * delegates to a longer one.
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

import com.valnevo.app.R;

public abstract class LayoutMarketOpenCloseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCloseOpen;

  protected LayoutMarketOpenCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCloseOpen) {
    // _localFieldCount goes to ViewDataBinding unchanged; LayoutMarketOpenCloseBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCloseOpen = rlCloseOpen;
  }

  @NonNull
  public static LayoutMarketOpenCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false returns it detached, with root
    // only lending layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarketOpenCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarketOpenCloseBinding>inflateInternal(inflater, R.layout.layout_market_open_close, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarketOpenCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarketOpenCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back detached.
    return ViewDataBinding.<LayoutMarketOpenCloseBinding>inflateInternal(inflater, R.layout.layout_market_open_close, null, false, component);
  }

  public static LayoutMarketOpenCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarketOpenCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for layout_market_open_close on this view.
    return (LayoutMarketOpenCloseBinding)bind(component, view, R.layout.layout_market_open_close);
  }
}
