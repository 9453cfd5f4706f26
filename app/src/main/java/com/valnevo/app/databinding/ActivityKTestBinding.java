/*
 * Declares a binding type for activity_k_test that has no view fields. It offers only the static
 * inflate and bind entry points: those without a component pass DataBindingUtil's default to the
 * deprecated overloads, which call the parent's inflateInternal or bind with this layout id.
 * Callers reach the inflated tree only through the parent's root accessor.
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

public abstract class ActivityKTestBinding extends ViewDataBinding {
  /**
   * Only forwards to the parent, since there are no views of its own to store.
   */
  protected ActivityKTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityKTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKTestBinding>inflateInternal(inflater, R.layout.activity_k_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's root view detached and without
    // container layout parameters.
    return ViewDataBinding.<ActivityKTestBinding>inflateInternal(inflater, R.layout.activity_k_test, null, false, component);
  }

  public static ActivityKTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKTestBinding)bind(component, view, R.layout.activity_k_test);
  }
}
