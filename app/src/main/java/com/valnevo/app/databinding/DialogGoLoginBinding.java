/*
 * Typed handle on the dialog_go_login layout, exposing two RelativeLayouts and one
 * AppCompatTextView as final fields. The subclass fills these fields once, at construction. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. The shorter forms supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class DialogGoLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlSure;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Each view argument arrives already cast by the subclass. The fields are final, so the views a
   * binding points at never change after this runs.
   */
  protected DialogGoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCancel, RelativeLayout rlSure, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCancel = rlCancel;
    this.rlSure = rlSure;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogGoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoLoginBinding>inflateInternal(inflater, R.layout.dialog_go_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached, with no parent layout params applied, so the caller has to
    // add it to a container.
    return ViewDataBinding.<DialogGoLoginBinding>inflateInternal(inflater, R.layout.dialog_go_login, null, false, component);
  }

  public static DialogGoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base chooses the binding class by the layout id given here, which is why the result can
    // be cast to this type.
    return (DialogGoLoginBinding)bind(component, view, R.layout.dialog_go_login);
  }
}
