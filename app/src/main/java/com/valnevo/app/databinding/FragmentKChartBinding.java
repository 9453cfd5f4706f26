/*
 * Typed access to the views of layout fragment_k_chart, here just one KLineChart. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id.
 * The non-deprecated ones only add DataBindingUtil's default component, so the library decides
 * which concrete binding comes back.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.stockChart.KLineChart;
import com.valnevo.app.R;

@SuppressWarnings("unused")
public abstract class FragmentKChartBinding extends ViewDataBinding {
  @NonNull
  public final KLineChart kLineChart;

  protected FragmentKChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KLineChart kLineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the subclass supplies the chart it found in the inflated tree.
    this.kLineChart = kLineChart;
  }

  @NonNull
  public static FragmentKChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent; with attachToRoot false the parent only supplies layout
    // params and the root is not added to it.
    return ViewDataBinding.<FragmentKChartBinding>inflateInternal(inflater, R.layout.fragment_k_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root comes back detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentKChartBinding>inflateInternal(inflater, R.layout.fragment_k_chart, null, false, component);
  }

  public static FragmentKChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding registered for fragment_k_chart from a
    // view that is already inflated.
    return (FragmentKChartBinding)bind(component, view, R.layout.fragment_k_chart);
  }
}
