/*
 * Presents the real-name verification layout as five typed, non-null text-view fields covering the
 * name, tax id, bank name, bank account and phone number. The static inflate overloads build a new
 * tree from R.layout.activity_real_name_verification. The bind overloads wrap a tree that already
 * exists. Every path passes either the caller's component or DataBindingUtil.getDefaultComponent()
 * on to ViewDataBinding. The fields are final and are set only through the protected constructor.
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

public abstract class ActivityRealNameVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBankAccount;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvTaxId;

  /**
   * All five views are AppCompatTextView, so a subclass that passes them in the wrong order still
   * compiles. The parameters are alphabetical by field name, and only that order puts each view in
   * its own field.
   */
  protected ActivityRealNameVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvBankAccount, AppCompatTextView tvBankName, AppCompatTextView tvName,
      AppCompatTextView tvPhoneNumber, AppCompatTextView tvTaxId) {
    // Hands the parent only the root, the component and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTaxId = tvTaxId;
  }

  @NonNull
  public static ActivityRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which concrete binding to build.
    return ViewDataBinding.<ActivityRealNameVerificationBinding>inflateInternal(inflater, R.layout.activity_real_name_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params stay unresolved until the view is added
    // somewhere.
    return ViewDataBinding.<ActivityRealNameVerificationBinding>inflateInternal(inflater, R.layout.activity_real_name_verification, null, false, component);
  }

  public static ActivityRealNameVerificationBinding bind(@NonNull View view) {
    // Binds an already-inflated tree instead of making a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result for activity_real_name_verification to this type.
    return (ActivityRealNameVerificationBinding)bind(component, view, R.layout.activity_real_name_verification);
  }
}
