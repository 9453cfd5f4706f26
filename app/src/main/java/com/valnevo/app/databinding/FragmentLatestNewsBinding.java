/*
 * Typed access to layout fragment_latest_news: a PageRefreshLayout named page and a RecyclerView.
 * Each static inflate or bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout id. The shorter overloads first add DataBindingUtil's default component.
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

@SuppressWarnings("unused")
public abstract class FragmentLatestNewsBinding extends ViewDataBinding {
  /**
   * In the implementation this is the layout's root view itself, so getRoot() and page return the
   * same object.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvLatestNews;

  protected FragmentLatestNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvLatestNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvLatestNews = rvLatestNews;
  }

  @NonNull
  public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the parent or the parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentLatestNewsBinding>inflateInternal(inflater, R.layout.fragment_latest_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result: with no parent, the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentLatestNewsBinding>inflateInternal(inflater, R.layout.fragment_latest_news, null, false, component);
  }

  public static FragmentLatestNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLatestNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view that is already inflated from fragment_latest_news.
    return (FragmentLatestNewsBinding)bind(component, view, R.layout.fragment_latest_news);
  }
}
