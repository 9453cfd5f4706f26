/*
 * Declares the login screen's binding type. Its final fields reference the animated checkbox, the
 * phone and password inputs, the language and show icons, the login container and five text views
 * for area code, forgotten password, privacy, home and registration. Static inflate overloads
 * create the activity_login tree, and bind wraps one that already exists. Overloads without a
 * component supply DataBindingUtil's default and delegate to the deprecated forms, which call the
 * parent's inflateInternal or bind. The subclass's constructor is the only path that sets the
 * views.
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
import com.valnevo.app.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AnimCheckBox checkbox;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatImageView ivShow;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final AppCompatTextView tvAreaCode;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvToHome;

  @NonNull
  public final AppCompatTextView tvToReg;

  /**
   * Eleven views arrive in alphabetical field order. The two image views, the two EditTexts and
   * the five text views share types, so a subclass must keep each argument in its field's
   * position.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimCheckBox checkbox, EditText etPassword, EditText etPhone, AppCompatImageView ivLanguage,
      AppCompatImageView ivShow, RelativeLayout rlLogin, AppCompatTextView tvAreaCode,
      AppCompatTextView tvForgetPassword, AppCompatTextView tvPrivacy, AppCompatTextView tvToHome,
      AppCompatTextView tvToReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivLanguage = ivLanguage;
    this.ivShow = ivShow;
    this.rlLogin = rlLogin;
    this.tvAreaCode = tvAreaCode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivacy = tvPrivacy;
    this.tvToHome = tvToHome;
    this.tvToReg = tvToReg;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the login tree is added to root; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the activity_login binding for view under the given component and casts it to this
    // type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
