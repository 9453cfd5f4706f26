/*
 * Holds typed references to the views of the activity_bind_bank_card layout: three EditTexts, an
 * image, four RelativeLayouts and four text views. The inflate overloads without a component add
 * DataBindingUtil's default component and forward to the variants that call inflateInternal with
 * this layout id. bind wraps a view that already exists. The fields are final and set once, by the
 * protected constructor, from the subclass's view lookup.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ActivityBindBankCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatImageView ivBank;

  @NonNull
  public final RelativeLayout rlBankTip;

  @NonNull
  public final RelativeLayout rlSelectBankCard;

  @NonNull
  public final RelativeLayout rlSureBind;

  @NonNull
  public final RelativeLayout rlUnBind;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvBankTip;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvUnBind;

  /**
   * Arguments are in name order and several share a type. Passing etName where etBankAccount is
   * expected compiles but swaps the two inputs, so positions must match the parameter list.
   */
  protected ActivityBindBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBankAccount, EditText etIdCard, EditText etName, AppCompatImageView ivBank,
      RelativeLayout rlBankTip, RelativeLayout rlSelectBankCard, RelativeLayout rlSureBind,
      RelativeLayout rlUnBind, AppCompatTextView tvBankName, AppCompatTextView tvBankTip,
      AppCompatTextView tvPhoneNumber, AppCompatTextView tvUnBind) {
    // _localFieldCount is the number of observable fields the base class watches. The subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankAccount = etBankAccount;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivBank = ivBank;
    this.rlBankTip = rlBankTip;
    this.rlSelectBankCard = rlSelectBankCard;
    this.rlSureBind = rlSureBind;
    this.rlUnBind = rlUnBind;
    this.tvBankName = tvBankName;
    this.tvBankTip = tvBankTip;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUnBind = tvUnBind;
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root given, the four-argument form below inflates with a null root and attachToRoot
    // false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as bind below; both must name activity_bind_bank_card or the
    // subclass lookup will not match.
    return ViewDataBinding.<ActivityBindBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_bank_card, null, false, component);
  }

  public static ActivityBindBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_bind_bank_card.
    return (ActivityBindBankCardBinding)bind(component, view, R.layout.activity_bind_bank_card);
  }
}
