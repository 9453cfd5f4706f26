/*
 * Exposes the registration layout's ten views as public, non-null fields. They are four EditTexts,
 * an image view, a RelativeLayout, two AppCompatTextViews and two widgets from com.v.base.widget,
 * AnimCheckBox and CountdownView. The static inflate overloads build the tree from
 * R.layout.activity_reg, and the bind overloads wrap one that already exists. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() before calling ViewDataBinding.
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

import com.v.base.widget.AnimCheckBox;
import com.v.base.widget.CountdownView;
import com.valnevo.app.R;

public abstract class ActivityRegBinding extends ViewDataBinding {
  /**
   * An AnimCheckBox from the base widget package, not a framework CheckBox, so callers use that
   * class's API.
   */
  @NonNull
  public final AnimCheckBox checkbox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInviters;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatImageView ivShow;

  @NonNull
  public final RelativeLayout rlReg;

  @NonNull
  public final AppCompatTextView tvAreaCode;

  /**
   * Despite the tv prefix this field is a CountdownView, and code must reach it through that type.
   */
  @NonNull
  public final CountdownView tvGetCode;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  /**
   * The ten views come in alphabetical order of field name. Four are EditText, so passing two of
   * them in swapped order would compile but mix up the fields.
   */
  protected ActivityRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimCheckBox checkbox, EditText etCode, EditText etInviters, EditText etPassword,
      EditText etPhone, AppCompatImageView ivShow, RelativeLayout rlReg,
      AppCompatTextView tvAreaCode, CountdownView tvGetCode, AppCompatTextView tvPrivacy) {
    // Passes the parent only the component, the root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etInviters = etInviters;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivShow = ivShow;
    this.rlReg = rlReg;
    this.tvAreaCode = tvAreaCode;
    this.tvGetCode = tvGetCode;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the base class choose the concrete binding for activity_reg.
    return ViewDataBinding.<ActivityRegBinding>inflateInternal(inflater, R.layout.activity_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the overload that passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved until the view is attached.
    return ViewDataBinding.<ActivityRegBinding>inflateInternal(inflater, R.layout.activity_reg, null, false, component);
  }

  public static ActivityRegBinding bind(@NonNull View view) {
    // Wraps an already-inflated registration tree instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's result to this binding type.
    return (ActivityRegBinding)bind(component, view, R.layout.activity_reg);
  }
}
