/*
 * Declares the binding for the item_financial layout, exposing one RelativeLayout and six text
 * views as final fields. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Those inflate R.layout.item_financial through inflateInternal
 * or, for an existing view, cast what ViewDataBinding.bind returns. Callers get the views directly
 * and set their content themselves, since no variables are declared.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ItemFinancialBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlUpDown;

  @NonNull
  public final AppCompatTextView tvFinancialContent;

  @NonNull
  public final AppCompatTextView tvFinancialTitle;

  @NonNull
  public final AppCompatTextView tvProductType;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUpDown;

  @NonNull
  public final AppCompatTextView tvViewFull;

  /**
   * Stores the views in parameter order. Six of them share the AppCompatTextView type, so a
   * subclass that swaps any two still compiles while the fields point at the wrong views.
   */
  protected ItemFinancialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlUpDown, AppCompatTextView tvFinancialContent,
      AppCompatTextView tvFinancialTitle, AppCompatTextView tvProductType, AppCompatTextView tvTime,
      AppCompatTextView tvUpDown, AppCompatTextView tvViewFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUpDown = rlUpDown;
    this.tvFinancialContent = tvFinancialContent;
    this.tvFinancialTitle = tvFinancialTitle;
    this.tvProductType = tvProductType;
    this.tvTime = tvTime;
    this.tvUpDown = tvUpDown;
    this.tvViewFull = tvViewFull;
  }

  @NonNull
  public static ItemFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed to inflateInternal unchanged.
    return ViewDataBinding.<ItemFinancialBinding>inflateInternal(inflater, R.layout.item_financial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFinancialBinding>inflateInternal(inflater, R.layout.item_financial, null, false, component);
  }

  public static ItemFinancialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinancialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_financial.
    return (ItemFinancialBinding)bind(component, view, R.layout.item_financial);
  }
}
