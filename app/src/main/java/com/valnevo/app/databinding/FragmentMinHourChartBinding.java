/*
 * Declares the typed handle for fragment_min_hour_chart, holding one OneDayChart view that is
 * assigned once in the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_min_hour_chart, and bind attaches to a view that is already inflated; the
 * deprecated overloads take an explicit component.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.stockChart.OneDayChart;
import com.valnevo.app.R;

public abstract class FragmentMinHourChartBinding extends ViewDataBinding {
  @NonNull
  public final OneDayChart ondDatChart;

  /**
   * The field count goes straight to the superclass.
   */
  protected FragmentMinHourChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneDayChart ondDatChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ondDatChart = ondDatChart;
  }

  @NonNull
  public static FragmentMinHourChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinHourChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMinHourChartBinding>inflateInternal(inflater, R.layout.fragment_min_hour_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinHourChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; routed through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinHourChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMinHourChartBinding>inflateInternal(inflater, R.layout.fragment_min_hour_chart, null, false, component);
  }

  public static FragmentMinHourChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinHourChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_min_hour_chart.
    return (FragmentMinHourChartBinding)bind(component, view, R.layout.fragment_min_hour_chart);
  }
}
