/*
 * Typed handle on the dialog_share layout, exposing three RelativeLayouts and one
 * AppCompatTextView as final fields set once by a subclass. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_share. The bind overloads wrap an already
 * inflated view. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * The parameter order is rlCopy, rlDelete, rlShare, tvContent. The three RelativeLayouts share a
   * type, so passing them in the wrong order compiles but binds each field to the wrong view.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCopy, RelativeLayout rlDelete, RelativeLayout rlShare,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCopy = rlCopy;
    this.rlDelete = rlDelete;
    this.rlShare = rlShare;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned without a parent and without parent layout params. Adding it to a
    // container is up to the caller.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid because the base chooses the binding class from the dialog_share layout id.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
