/*
 * Binding base for item_total_profit_and_loss, exposing its month text and total text as final
 * fields. Static factories either inflate that layout or bind an existing view of it. In both
 * cases the data binding library, given R.layout.item_total_profit_and_loss, builds the concrete
 * subclass, which supplies the two views to the protected constructor. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ItemTotalProfitAndLossBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvTotalProfitAndLoss;

  /**
   * tvMonth and tvTotalProfitAndLoss arrive from subclass slots 1 and 2. _localFieldCount is 0.
   */
  protected ItemTotalProfitAndLossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMonth, AppCompatTextView tvTotalProfitAndLoss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMonth = tvMonth;
    this.tvTotalProfitAndLoss = tvTotalProfitAndLoss;
  }

  @NonNull
  public static ItemTotalProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. attachToRoot false makes root only a source of layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTotalProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id selects the concrete binding inside the library.
    return ViewDataBinding.<ItemTotalProfitAndLossBinding>inflateInternal(inflater, R.layout.item_total_profit_and_loss, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTotalProfitAndLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTotalProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are lost until the caller places the row in a
    // parent.
    return ViewDataBinding.<ItemTotalProfitAndLossBinding>inflateInternal(inflater, R.layout.item_total_profit_and_loss, null, false, component);
  }

  public static ItemTotalProfitAndLossBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTotalProfitAndLossBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_total_profit_and_loss.
    return (ItemTotalProfitAndLossBinding)bind(component, view, R.layout.item_total_profit_and_loss);
  }
}
