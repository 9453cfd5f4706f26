/*
 * Declares the typed handle for fragment_my: two image views, three plain separator-style Views, a
 * set of RelativeLayout rows and two text views. Each field is final and assigned once from the
 * matching constructor argument, so the references never change for the life of the binding.
 * Callers obtain an instance through the static inflate overloads, which resolve to
 * R.layout.fragment_my, or through bind on a view that is already inflated; the deprecated
 * overloads take an explicit component and the others supply the default.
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

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRealNameVerification;

  @NonNull
  public final AppCompatImageView ivSign;

  /**
   * Typed only as View, so subclass-specific API needs a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAddressManagement;

  @NonNull
  public final RelativeLayout rlChangeLanguage;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlMyBill;

  @NonNull
  public final RelativeLayout rlMyCoupon;

  @NonNull
  public final RelativeLayout rlRecharge;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlShippedOrder;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlWithdraw;

  @NonNull
  public final AppCompatTextView tvBalanceValue;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  /**
   * Each argument is stored in the field of the same name; a subclass must pass the views in
   * exactly this parameter order, since several share a type and a swap would still compile.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRealNameVerification, AppCompatImageView ivSign, View line1, View line4,
      View line5, RelativeLayout rlAboutUs, RelativeLayout rlAddressManagement,
      RelativeLayout rlChangeLanguage, RelativeLayout rlFeedback, RelativeLayout rlMyBill,
      RelativeLayout rlMyCoupon, RelativeLayout rlRecharge, RelativeLayout rlSetting,
      RelativeLayout rlShare, RelativeLayout rlShippedOrder, RelativeLayout rlSign,
      RelativeLayout rlWithdraw, AppCompatTextView tvBalanceValue, AppCompatTextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRealNameVerification = ivRealNameVerification;
    this.ivSign = ivSign;
    this.line1 = line1;
    this.line4 = line4;
    this.line5 = line5;
    this.rlAboutUs = rlAboutUs;
    this.rlAddressManagement = rlAddressManagement;
    this.rlChangeLanguage = rlChangeLanguage;
    this.rlFeedback = rlFeedback;
    this.rlMyBill = rlMyBill;
    this.rlMyCoupon = rlMyCoupon;
    this.rlRecharge = rlRecharge;
    this.rlSetting = rlSetting;
    this.rlShare = rlShare;
    this.rlShippedOrder = rlShippedOrder;
    this.rlSign = rlSign;
    this.rlWithdraw = rlWithdraw;
    this.tvBalanceValue = tvBalanceValue;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; routed through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
