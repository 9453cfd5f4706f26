/*
 * Exposes nine views of the item_select_pay_way row as final fields: containers, text views and a
 * selection image. Static factories either inflate R.layout.item_select_pay_way or attach to an
 * existing view of it. Both paths go through the data binding library, which builds the concrete
 * subclass. That subclass locates the views by id and passes them to the protected constructor.
 * Overloads without a component argument fill in DataBindingUtil's default component, and the
 * deprecated overloads take it explicitly.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ItemSelectPayWayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final LinearLayout llBankList;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlRecommendation;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvPaymentName;

  @NonNull
  public final AppCompatTextView tvPaymentRate;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass reorders its
   * mapped array to match, so adding or renaming a view means changing both constructors together.
   */
  protected ItemSelectPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelected, LinearLayout llBankList, RelativeLayout rlBody,
      RelativeLayout rlCode, RelativeLayout rlRecommendation, AppCompatTextView tvAmount,
      AppCompatTextView tvCode, AppCompatTextView tvPaymentName, AppCompatTextView tvPaymentRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.llBankList = llBankList;
    this.rlBody = rlBody;
    this.rlCode = rlCode;
    this.rlRecommendation = rlRecommendation;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentRate = tvPaymentRate;
  }

  @NonNull
  public static ItemSelectPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout params,
    // and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which concrete binding the library creates.
    return ViewDataBinding.<ItemSelectPayWayBinding>inflateInternal(inflater, R.layout.item_select_pay_way, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are dropped until the row is placed
    // in a parent.
    return ViewDataBinding.<ItemSelectPayWayBinding>inflateInternal(inflater, R.layout.item_select_pay_way, null, false, component);
  }

  public static ItemSelectPayWayBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPayWayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_select_pay_way layout for the cast to succeed.
    return (ItemSelectPayWayBinding)bind(component, view, R.layout.item_select_pay_way);
  }
}
