/*
 * Provides a binding for the recharge-status layout that holds only its root, because the layout
 * exposes no named child views. Callers inflate R.layout.activity_recharge_status through the
 * inflate overloads or wrap an existing tree with bind. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding.inflateInternal or bind.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ActivityRechargeStatusBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; a subclass supplies only the component, the root and the
   * observed-field count.
   */
  protected ActivityRechargeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRechargeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the base class pick the concrete binding to construct.
    return ViewDataBinding.<ActivityRechargeStatusBinding>inflateInternal(inflater, R.layout.activity_recharge_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the next overload passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeStatusBinding>inflateInternal(inflater, R.layout.activity_recharge_status, null, false, component);
  }

  public static ActivityRechargeStatusBinding bind(@NonNull View view) {
    // For a view already inflated from activity_recharge_status.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result to this binding type.
    return (ActivityRechargeStatusBinding)bind(component, view, R.layout.activity_recharge_status);
  }
}
