/*
 * Gives typed access to the six views of the item_bctc_bank layout and supplies static factories
 * for that binding. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * those that call ViewDataBinding.inflateInternal or ViewDataBinding.bind on
 * R.layout.item_bctc_bank. ItemBctcBankBindingImpl assigns every final field once through the
 * protected constructor. The root RelativeLayout has no field of its own.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ItemBctcBankBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlBankInfo;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow alphabetical field order. tvBankName, tvCode and tvTitle share a type, so
   * swapping them compiles but binds the wrong label.
   */
  protected ItemBctcBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RelativeLayout rlBankInfo, RelativeLayout rlCode, AppCompatTextView tvBankName,
      AppCompatTextView tvCode, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rlBankInfo = rlBankInfo;
    this.rlCode = rlCode;
    this.tvBankName = tvBankName;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller attaches the returned
   * view.
   */
  @NonNull
  public static ItemBctcBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBctcBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBctcBankBinding>inflateInternal(inflater, R.layout.item_bctc_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBctcBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBctcBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent and no parent layout params.
    return ViewDataBinding.<ItemBctcBankBinding>inflateInternal(inflater, R.layout.item_bctc_bank, null, false, component);
  }

  public static ItemBctcBankBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBctcBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which class to build, and the result is cast to
    // this type.
    return (ItemBctcBankBinding)bind(component, view, R.layout.item_bctc_bank);
  }
}
