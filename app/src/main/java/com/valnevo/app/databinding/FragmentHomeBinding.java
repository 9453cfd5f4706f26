/*
 * Declares the typed handle for fragment_home: an EditText with a search icon, a
 * PageRefreshLayout, three RelativeLayout rows, two RecyclerViews, an UltraViewPager and rlNoData,
 * which is the binding of an included layout rather than a view. All are final and assigned once
 * in the constructor. Every static inflate and bind overload resolves to R.layout.fragment_home;
 * the deprecated ones take an explicit component and the others supply the default.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.tmall.ultraviewpager.UltraViewPager;
import com.valnevo.app.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etProductName;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlKnow;

  @NonNull
  public final RelativeLayout rlLogistics;

  /**
   * A LayoutMarketOpenCloseBinding, not a View; reach the included views through this binding.
   */
  @NonNull
  public final LayoutMarketOpenCloseBinding rlNoData;

  @NonNull
  public final RecyclerView rvHomeProduct;

  @NonNull
  public final RecyclerView rvLatestNews;

  @NonNull
  public final UltraViewPager ultraViewPager;

  /**
   * Arguments are stored exactly as received; the subclass decides which mapped slot feeds each
   * one.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etProductName, AppCompatImageView ivSearch, PageRefreshLayout page,
      RelativeLayout rlGift, RelativeLayout rlKnow, RelativeLayout rlLogistics,
      LayoutMarketOpenCloseBinding rlNoData, RecyclerView rvHomeProduct, RecyclerView rvLatestNews,
      UltraViewPager ultraViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProductName = etProductName;
    this.ivSearch = ivSearch;
    this.page = page;
    this.rlGift = rlGift;
    this.rlKnow = rlKnow;
    this.rlLogistics = rlLogistics;
    this.rlNoData = rlNoData;
    this.rvHomeProduct = rvHomeProduct;
    this.rvLatestNews = rvLatestNews;
    this.ultraViewPager = ultraViewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; routed through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
