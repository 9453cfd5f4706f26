/*
 * Exposes the views of dialog_close_out_view: ivDelete, the RelativeLayout rlSureCloseOut, and
 * four text views for product name, profit and loss value, buy price and new price. The static
 * inflate and bind overloads all reach ViewDataBinding with R.layout.dialog_close_out_view. The
 * overloads without a component supply DataBindingUtil's default and forward to the deprecated
 * ones. Callers read and write these fields directly, since no variables are declared.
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

public abstract class DialogCloseOutViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RelativeLayout rlSureCloseOut;

  @NonNull
  public final AppCompatTextView tvBuyPrice;

  @NonNull
  public final AppCompatTextView tvNewPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProfitAndLossValue;

  /**
   * Views must arrive in alphabetical field order; rlSureCloseOut sits second, between ivDelete
   * and the text views.
   */
  protected DialogCloseOutViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, RelativeLayout rlSureCloseOut, AppCompatTextView tvBuyPrice,
      AppCompatTextView tvNewPrice, AppCompatTextView tvProductName,
      AppCompatTextView tvProfitAndLossValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.rlSureCloseOut = rlSureCloseOut;
    this.tvBuyPrice = tvBuyPrice;
    this.tvNewPrice = tvNewPrice;
    this.tvProductName = tvProductName;
    this.tvProfitAndLossValue = tvProfitAndLossValue;
  }

  @NonNull
  public static DialogCloseOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and inflates through the deprecated overload
    // with the same root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloseOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCloseOutViewBinding>inflateInternal(inflater, R.layout.dialog_close_out_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloseOutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloseOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout params and is not attached.
    return ViewDataBinding.<DialogCloseOutViewBinding>inflateInternal(inflater, R.layout.dialog_close_out_view, null, false, component);
  }

  public static DialogCloseOutViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloseOutViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_close_out_view; the cast depends on ViewDataBinding.bind
    // returning the binding for that layout id.
    return (DialogCloseOutViewBinding)bind(component, view, R.layout.dialog_close_out_view);
  }
}
