/*
 * Typed handle on the dialog_select_bank layout, exposing an AppCompatImageView and a RecyclerView
 * as final fields. The RecyclerView has no adapter here, so the caller must attach one before
 * anything shows. Inflation goes through ViewDataBinding.inflateInternal with this layout's id,
 * and binding to an existing view goes through the base bind. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent().
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnevo.app.R;

public abstract class DialogSelectBankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RecyclerView rvSelectBank;

  /**
   * Only a subclass calls this, passing the two views already cast. The fields are final and
   * cannot be repointed later.
   */
  protected DialogSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, RecyclerView rvSelectBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.rvSelectBank = rvSelectBank;
  }

  @NonNull
  public static DialogSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectBankBinding>inflateInternal(inflater, R.layout.dialog_select_bank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached and gets no parent layout params, so the caller places it in a
    // container.
    return ViewDataBinding.<DialogSelectBankBinding>inflateInternal(inflater, R.layout.dialog_select_bank, null, false, component);
  }

  public static DialogSelectBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding class from the dialog_select_bank id, which makes this cast
    // line up.
    return (DialogSelectBankBinding)bind(component, view, R.layout.dialog_select_bank);
  }
}
