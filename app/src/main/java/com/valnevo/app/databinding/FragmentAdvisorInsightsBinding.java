/*
 * Typed handle on the fragment_advisor_insights layout, holding a PageRefreshLayout from the BRV
 * library and a RecyclerView as final fields. The subclass fills both fields at construction.
 * Inflation goes through ViewDataBinding.inflateInternal with this layout id, and bind wraps an
 * existing view. The default component is filled in for the overloads that take none.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.valnevo.app.R;

public abstract class FragmentAdvisorInsightsBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvFinancial;

  /**
   * Both views are handed in already cast. The fields are final, so they keep pointing at the same
   * views for the binding's whole life.
   */
  protected FragmentAdvisorInsightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvFinancial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvFinancial = rvFinancial;
  }

  @NonNull
  public static FragmentAdvisorInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvisorInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvisorInsightsBinding>inflateInternal(inflater, R.layout.fragment_advisor_insights, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvisorInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvisorInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false returns a root without parent layout params,
    // which suits a fragment that hands the root back itself.
    return ViewDataBinding.<FragmentAdvisorInsightsBinding>inflateInternal(inflater, R.layout.fragment_advisor_insights, null, false, component);
  }

  public static FragmentAdvisorInsightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvisorInsightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base picks the binding class from the layout id, so the cast matches it.
    return (FragmentAdvisorInsightsBinding)bind(component, view, R.layout.fragment_advisor_insights);
  }
}
