/*
 * Typed holder for the vb_root_activity layout: a FrameLayout layoutContent, and layoutTitle,
 * which is the binding of an included vb_layout_title rather than a plain view. The static inflate
 * and bind variants all go through ViewDataBinding with R.layout.vb_root_activity, and the ones
 * without a component pass DataBindingUtil's default. The concrete subclass supplies both members
 * through the protected constructor.
 */
package com.v.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.v.base.R;

public abstract class VbRootActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  /**
   * A nested binding: the title bar's own views are reached as layoutTitle.tvTitle and the like.
   */
  @NonNull
  public final VbLayoutTitleBinding layoutTitle;

  protected VbRootActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContent, VbLayoutTitleBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static VbRootActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbRootActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbRootActivityBinding>inflateInternal(inflater, R.layout.vb_root_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VbRootActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbRootActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to any parent.
    return ViewDataBinding.<VbRootActivityBinding>inflateInternal(inflater, R.layout.vb_root_activity, null, false, component);
  }

  public static VbRootActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbRootActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a vb_root_activity view; the result is cast to this type.
    return (VbRootActivityBinding)bind(component, view, R.layout.vb_root_activity);
  }
}
