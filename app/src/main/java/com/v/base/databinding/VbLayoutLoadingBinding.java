/*
 * Typed holder for the two named views of the vb_layout_loading layout, the LinearLayout reBg and
 * the text view tvMsg, plus static ways to get one. Every inflate and bind variant ends in a
 * ViewDataBinding call with R.layout.vb_layout_loading. The forms without a component pass
 * DataBindingUtil's default component to the deprecated forms that take one. The concrete subclass
 * supplies the views through the protected constructor.
 */
package com.v.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.v.base.R;

public abstract class VbLayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout reBg;

  @NonNull
  public final AppCompatTextView tvMsg;

  protected VbLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout reBg, AppCompatTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reBg = reBg;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static VbLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbLayoutLoadingBinding>inflateInternal(inflater, R.layout.vb_layout_loading, root, attachToRoot, component);
  }

  @NonNull
  public static VbLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<VbLayoutLoadingBinding>inflateInternal(inflater, R.layout.vb_layout_loading, null, false, component);
  }

  public static VbLayoutLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbLayoutLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated vb_layout_loading; the result is cast to this type.
    return (VbLayoutLoadingBinding)bind(component, view, R.layout.vb_layout_loading);
  }
}
