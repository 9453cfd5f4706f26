/*
 * Typed handle on the layout_privacy_policy layout, exposing two RelativeLayouts, rlAgree and
 * rlDisagree, and two AppCompatTextViews, tvContent and tvContent2, as non-null fields that the
 * protected constructor sets once. Callers get an instance from the inflate overloads, which
 * inflate R.layout.layout_privacy_policy, or from bind on a view already inflated from it. Each
 * shorter overload passes DataBindingUtil's default component to a longer one, and
 * LayoutPrivacyPolicyBindingImpl chooses the view for each field.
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

public abstract class LayoutPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlDisagree;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContent2;

  protected LayoutPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAgree, RelativeLayout rlDisagree, AppCompatTextView tvContent,
      AppCompatTextView tvContent2) {
    // Views are stored in parameter order, agree before disagree, so the subclass must pass them
    // that way.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAgree = rlAgree;
    this.rlDisagree = rlDisagree;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false returns it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPrivacyPolicyBinding>inflateInternal(inflater, R.layout.layout_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back detached.
    return ViewDataBinding.<LayoutPrivacyPolicyBinding>inflateInternal(inflater, R.layout.layout_privacy_policy, null, false, component);
  }

  public static LayoutPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for layout_privacy_policy on this view.
    return (LayoutPrivacyPolicyBinding)bind(component, view, R.layout.layout_privacy_policy);
  }
}
