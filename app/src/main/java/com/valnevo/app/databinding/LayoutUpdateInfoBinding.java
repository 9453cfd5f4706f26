/*
 * Gives typed access to the update-info layout: two buttons, a view named line, and title and
 * content texts. The protected constructor stores them in public final fields. The inflate
 * overloads without a component hand DataBindingUtil's default component to the deprecated ones,
 * which inflate R.layout.layout_update_info through inflateInternal. bind returns the binding for
 * a view already inflated from that layout.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class LayoutUpdateInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvDialogContent;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /**
   * Subclasses must pass the views in this parameter order. The two Buttons share a type, as do
   * the two texts, so a swapped pair compiles but binds the wrong view.
   */
  protected LayoutUpdateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDialogCancel, Button btnDialogConfirm, View line, AppCompatTextView tvDialogContent,
      AppCompatTextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.line = line;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static LayoutUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateInfoBinding>inflateInternal(inflater, R.layout.layout_update_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateInfoBinding>inflateInternal(inflater, R.layout.layout_update_info, null, false, component);
  }

  public static LayoutUpdateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view is the root of R.layout.layout_update_info.
    return (LayoutUpdateInfoBinding)bind(component, view, R.layout.layout_update_info);
  }
}
