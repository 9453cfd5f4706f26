/*
 * Typed holder for the vb_layout_title views: the titlebar RelativeLayout, the left, title and
 * right text views, and the plain View tvLine. The static inflate and bind methods all reach
 * ViewDataBinding with R.layout.vb_layout_title. The variants without a component fill in
 * DataBindingUtil's default one and delegate to the deprecated variants. VbRootActivityBinding
 * keeps an instance of this type for its included title bar.
 */
package com.v.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.v.base.R;

public abstract class VbLayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final View tvLine;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Fields are set by parameter position, so the concrete class must pass views in the order
   * titlebar, tvLeft, tvLine, tvRight, tvTitle, whatever their slot numbers.
   */
  protected VbLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titlebar, AppCompatTextView tvLeft, View tvLine, AppCompatTextView tvRight,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.tvLeft = tvLeft;
    this.tvLine = tvLine;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VbLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbLayoutTitleBinding>inflateInternal(inflater, R.layout.vb_layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static VbLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root.
    return ViewDataBinding.<VbLayoutTitleBinding>inflateInternal(inflater, R.layout.vb_layout_title, null, false, component);
  }

  public static VbLayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbLayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Used on a view already inflated from vb_layout_title; the result is cast to this type.
    return (VbLayoutTitleBinding)bind(component, view, R.layout.vb_layout_title);
  }
}
