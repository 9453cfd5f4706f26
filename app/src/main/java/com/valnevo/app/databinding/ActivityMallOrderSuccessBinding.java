/*
 * Wraps the order-success screen's two containers, one for finding the order and one for going
 * back to the index, as final fields. Static overloads create the binding by inflating
 * activity_mall_order_success or by attaching to an inflated view. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which call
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

import com.valnevo.app.R;

public abstract class ActivityMallOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBackIndex;

  @NonNull
  public final RelativeLayout rlFindOrder;

  /**
   * Both views are RelativeLayouts in alphabetical order, so a subclass that swapped them would
   * still compile but wire each field to the other container.
   */
  protected ActivityMallOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBackIndex, RelativeLayout rlFindOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBackIndex = rlBackIndex;
    this.rlFindOrder = rlFindOrder;
  }

  @NonNull
  public static ActivityMallOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; a null root keeps it detached.
    return ViewDataBinding.<ActivityMallOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_mall_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the root view.
    return ViewDataBinding.<ActivityMallOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_mall_order_success, null, false, component);
  }

  public static ActivityMallOrderSuccessBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_mall_order_success.
    return (ActivityMallOrderSuccessBinding)bind(component, view, R.layout.activity_mall_order_success);
  }
}
