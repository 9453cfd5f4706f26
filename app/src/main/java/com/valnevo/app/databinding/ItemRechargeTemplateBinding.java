/*
 * Holds the views of the item_recharge_template row as final fields: a selection image, a body
 * container and a price text. Static factories either inflate that layout or wrap a view that is
 * already inflated. Each one ends in the data binding library with
 * R.layout.item_recharge_template, which builds the concrete subclass; that subclass finds the
 * views and passes them to the protected constructor. The overloads without a component argument
 * use DataBindingUtil's default component.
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

public abstract class ItemRechargeTemplateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Receives views the subclass has already found in the tree. _localFieldCount is the number of
   * observable fields the binding tracks, and the subclass passes 0.
   */
  protected ItemRechargeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelected, RelativeLayout rlBody, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.rlBody = rlBody;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemRechargeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeTemplateBinding>inflateInternal(inflater, R.layout.item_recharge_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the root's XML layout params, so whoever adds the
    // row to a parent must set them.
    return ViewDataBinding.<ItemRechargeTemplateBinding>inflateInternal(inflater, R.layout.item_recharge_template, null, false, component);
  }

  public static ItemRechargeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_recharge_template for this cast to hold.
    return (ItemRechargeTemplateBinding)bind(component, view, R.layout.item_recharge_template);
  }
}
