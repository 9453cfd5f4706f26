/*
 * Declares the password-reset screen's binding type. It holds final references to the phone, code
 * and password inputs, the show icon, the confirm container, the area-code text and a
 * CountdownView. The static inflate and bind overloads resolve against activity_forget_password:
 * calls without a component fill in DataBindingUtil's default and delegate to the deprecated
 * versions, which call the parent's inflateInternal or bind. The fields are set once through the
 * protected constructor by a subclass that has already located the views.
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

import com.v.base.widget.CountdownView;
import com.valnevo.app.R;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatImageView ivShow;

  @NonNull
  public final RelativeLayout rlSure;

  @NonNull
  public final AppCompatTextView tvAreaCode;

  @NonNull
  public final CountdownView tvGetCode;

  /**
   * The view parameters come in alphabetical field order. A subclass must pass each view in the
   * position of the field it belongs to, since the types alone cannot tell the three EditText
   * arguments apart.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPassword, EditText etPhone, AppCompatImageView ivShow,
      RelativeLayout rlSure, AppCompatTextView tvAreaCode, CountdownView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivShow = ivShow;
    this.rlSure = rlSure;
    this.tvAreaCode = tvAreaCode;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate path in this class yields the same view tree; root
    // and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the parent to bind view as the root of the activity_forget_password layout, then
    // narrows the result to this type.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
