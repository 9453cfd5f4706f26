/*
 * Holds the three views of activity_version_detail that callers read directly: a logo image and
 * two text views. The inflate and bind overloads differ only in whether a parent and a component
 * are given. Those without a component use DataBindingUtil's default and forward to the deprecated
 * forms, which hand R.layout.activity_version_detail to ViewDataBinding.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ActivityVersionDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Subclasses pass views already found in the inflated tree. The fields are final, so they stay
   * fixed for the binding's life.
   */
  protected ActivityVersionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, AppCompatTextView tvAppName, AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityVersionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root receive its layout params; with attachToRoot true, the root
    // is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionDetailBinding>inflateInternal(inflater, R.layout.activity_version_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not in any hierarchy.
    return ViewDataBinding.<ActivityVersionDetailBinding>inflateInternal(inflater, R.layout.activity_version_detail, null, false, component);
  }

  public static ActivityVersionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_version_detail; the cast trusts ViewDataBinding.bind
    // to return the matching binding.
    return (ActivityVersionDetailBinding)bind(component, view, R.layout.activity_version_detail);
  }
}
