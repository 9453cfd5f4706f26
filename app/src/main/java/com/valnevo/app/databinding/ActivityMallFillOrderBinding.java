/*
 * Exposes the fill-order screen's views, namely a product cover, texts for product name, market
 * price, count, down payment and service fee, and a buy-now container, as final fields. Static
 * overloads inflate activity_mall_fill_order or bind to a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated ones, and those call ViewDataBinding. A concrete subclass supplies the located views
 * through the protected constructor.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ActivityMallFillOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final RelativeLayout rlBuyNow;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDownPayment;

  @NonNull
  public final AppCompatTextView tvMarketPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvServiceFee;

  /**
   * The argument order is alphabetical by field name, and a subclass must match it, since the five
   * text-view arguments share a type and a swap would still compile.
   */
  protected ActivityMallFillOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, RelativeLayout rlBuyNow, AppCompatTextView tvCount,
      AppCompatTextView tvDownPayment, AppCompatTextView tvMarketPrice,
      AppCompatTextView tvProductName, AppCompatTextView tvServiceFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlBuyNow = rlBuyNow;
    this.tvCount = tvCount;
    this.tvDownPayment = tvDownPayment;
    this.tvMarketPrice = tvMarketPrice;
    this.tvProductName = tvProductName;
    this.tvServiceFee = tvServiceFee;
  }

  @NonNull
  public static ActivityMallFillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that its binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallFillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree joins root; a null root leaves it standalone.
    return ViewDataBinding.<ActivityMallFillOrderBinding>inflateInternal(inflater, R.layout.activity_mall_fill_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallFillOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallFillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<ActivityMallFillOrderBinding>inflateInternal(inflater, R.layout.activity_mall_fill_order, null, false, component);
  }

  public static ActivityMallFillOrderBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallFillOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_mall_fill_order, because the result is cast to this type.
    return (ActivityMallFillOrderBinding)bind(component, view, R.layout.activity_mall_fill_order);
  }
}
