/*
 * Declares the typed handle for fragment_fund_records: a PageRefreshLayout and a RecyclerView,
 * each final and set once by the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_fund_records, and bind attaches to a view
 * that is already inflated. The deprecated overloads take an explicit component; the others supply
 * the default one.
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

public abstract class FragmentFundRecordsBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvFundHistorical;

  /**
   * The field count goes straight to the superclass; both views must already be resolved from the
   * layout.
   */
  protected FragmentFundRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvFundHistorical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvFundHistorical = rvFundHistorical;
  }

  @NonNull
  public static FragmentFundRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentFundRecordsBinding>inflateInternal(inflater, R.layout.fragment_fund_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, via the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFundRecordsBinding>inflateInternal(inflater, R.layout.fragment_fund_records, null, false, component);
  }

  public static FragmentFundRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id; the view must come from fragment_fund_records for the cast to hold.
    return (FragmentFundRecordsBinding)bind(component, view, R.layout.fragment_fund_records);
  }
}
