/*
 * Holds typed references to the four views of the shipped-order layout: a product number field, a
 * search icon, a PageRefreshLayout and a RecyclerView. It also provides static factories that
 * inflate that layout or attach to a view already inflated from it. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_mall_shipped_order. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once by the constructor.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.valnevo.app.R;

@SuppressWarnings("unused")
public abstract class ActivityMallShippedOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etProductNum;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvShippedOrder;

  /**
   * The four views arrive already resolved by a subclass. The count is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ActivityMallShippedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etProductNum, AppCompatImageView ivSearch, PageRefreshLayout page,
      RecyclerView rvShippedOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProductNum = etProductNum;
    this.ivSearch = ivSearch;
    this.page = page;
    this.rvShippedOrder = rvShippedOrder;
  }

  /**
   * attachToRoot true adds the new root view to root. False only borrows root, when non-null, to
   * build layout parameters.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMallShippedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component form, and the only place besides the one-view inflate that names the
   * layout id for inflation.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  @Deprecated
  public static ActivityMallShippedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallShippedOrderBinding>inflateInternal(inflater, R.layout.activity_mall_shipped_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMallShippedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Deprecated
  public static ActivityMallShippedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallShippedOrderBinding>inflateInternal(inflater, R.layout.activity_mall_shipped_order, null, false, component);
  }

  /**
   * Wraps a view tree that already came from activity_mall_shipped_order.
   */
  public static ActivityMallShippedOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallShippedOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-type result of ViewDataBinding.bind.
    return (ActivityMallShippedOrderBinding)bind(component, view, R.layout.activity_mall_shipped_order);
  }
}
