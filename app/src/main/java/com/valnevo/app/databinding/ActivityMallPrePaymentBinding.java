/*
 * Exposes the pre-payment screen's views as final fields: a PageRefreshLayout, an add-address
 * container and a RecyclerView listing addresses. Static overloads inflate
 * activity_mall_pre_payment or attach to a view inflated from it. Those without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.valnevo.app.R;

public abstract class ActivityMallPrePaymentBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RelativeLayout rlAddAddress;

  @NonNull
  public final RecyclerView rvManagerAddress;

  /**
   * Parameters follow alphabetical field order; the three types differ, so passing views in the
   * wrong order fails at the cast or at compile time.
   */
  protected ActivityMallPrePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RelativeLayout rlAddAddress, RecyclerView rvManagerAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rlAddAddress = rlAddAddress;
    this.rvManagerAddress = rvManagerAddress;
  }

  @NonNull
  public static ActivityMallPrePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallPrePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true joins the tree to root; a null root leaves it detached.
    return ViewDataBinding.<ActivityMallPrePaymentBinding>inflateInternal(inflater, R.layout.activity_mall_pre_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallPrePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallPrePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller places the root view.
    return ViewDataBinding.<ActivityMallPrePaymentBinding>inflateInternal(inflater, R.layout.activity_mall_pre_payment, null, false, component);
  }

  public static ActivityMallPrePaymentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallPrePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from activity_mall_pre_payment.
    return (ActivityMallPrePaymentBinding)bind(component, view, R.layout.activity_mall_pre_payment);
  }
}
