/*
 * Typed handle on the layout_contact_popup layout, exposing two AppCompatImageViews, a
 * RelativeLayout and a LinearLayout as non-null fields that the protected constructor sets once.
 * Callers obtain it from the inflate overloads, which inflate R.layout.layout_contact_popup, or
 * from bind on a view already inflated from that layout. Every shorter overload supplies
 * DataBindingUtil's default component and delegates, and LayoutContactPopupBindingImpl chooses
 * which view fills each field.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class LayoutContactPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final RelativeLayout rlArrow;

  @NonNull
  public final LinearLayout rlContact;

  protected LayoutContactPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLine, AppCompatImageView ivPhone, RelativeLayout rlArrow,
      LinearLayout rlContact) {
    // Views are stored as given, in parameter order; the fourth view argument, rlContact, must be
    // a LinearLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.ivPhone = ivPhone;
    this.rlArrow = rlArrow;
    this.rlContact = rlContact;
  }

  @NonNull
  public static LayoutContactPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the popup layout to root; false leaves it detached, with root only
    // supplying layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContactPopupBinding>inflateInternal(inflater, R.layout.layout_contact_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view returned is not attached anywhere.
    return ViewDataBinding.<LayoutContactPopupBinding>inflateInternal(inflater, R.layout.layout_contact_popup, null, false, component);
  }

  public static LayoutContactPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for layout_contact_popup on this view.
    return (LayoutContactPopupBinding)bind(component, view, R.layout.layout_contact_popup);
  }
}
