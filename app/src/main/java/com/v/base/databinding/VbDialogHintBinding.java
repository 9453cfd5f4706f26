package com.v.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.v.base.R;
import com.v.base.dialog.VBHintDialog;

/**
 * Base binding for vb_dialog_hint. It holds the child views as final fields and the variable v,
 * which is a VBHintDialog.
 */
public abstract class VbDialogHintBinding extends ViewDataBinding {
  @NonNull
  public final View baseViewWire;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected VBHintDialog mV;

  /**
   * The implementation passes the views in from its mapped bindings array, and they are never
   * reassigned.
   */
  protected VbDialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseViewWire, TextView tvContent, TextView tvLeft, View tvLine, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseViewWire = baseViewWire;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvLine = tvLine;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Setting v makes the implementation rebind the click handlers of tvLeft and tvRight.
   */
  public abstract void setV(@Nullable VBHintDialog v);

  @Nullable
  public VBHintDialog getV() {
    return mV;
  }

  /**
   * Overloads without a component argument use DataBindingUtil's default component.
   */
  @NonNull
  public static VbDialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VbDialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<VbDialogHintBinding>inflateInternal(inflater, R.layout.vb_dialog_hint, root, attachToRoot, component);
  }

  @NonNull
  public static VbDialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VbDialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<VbDialogHintBinding>inflateInternal(inflater, R.layout.vb_dialog_hint, null, false, component);
  }

  @NonNull
  public static VbDialogHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
   */
  @Deprecated
  public static VbDialogHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's tag is layout/vb_dialog_hint_0. Otherwise the mapper
    // throws.
    return (VbDialogHintBinding)bind(component, view, R.layout.vb_dialog_hint);
  }
}
