/*
 * Gives typed access to the dialog_create_order layout. The inflate overloads build the view tree
 * and its binding through ViewDataBinding.inflateInternal. The bind overloads wrap a view that
 * already exists. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, so every path ends on
 * the same layout id. No view fields are declared, so callers reach the layout only through
 * getRoot().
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

public abstract class DialogCreateOrderBinding extends ViewDataBinding {
  /**
   * Reached only from a subclass constructor. The local field count passes straight to the base,
   * which sizes its observed-field tracking by it.
   */
  protected DialogCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateOrderBinding>inflateInternal(inflater, R.layout.dialog_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root,
    // and the caller must add the returned root to a parent itself.
    return ViewDataBinding.<DialogCreateOrderBinding>inflateInternal(inflater, R.layout.dialog_create_order, null, false, component);
  }

  public static DialogCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreateOrderBinding)bind(component, view, R.layout.dialog_create_order);
  }
}
