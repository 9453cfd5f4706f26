/*
 * Exposes seven views of the item_manager_address layout as final public fields: a selection
 * image, three RelativeLayouts for body, edit and delete, and text views for name, phone and
 * address. Static factories either inflate the layout or bind a view already inflated from it, and
 * each casts the base-class result to this type.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ItemManagerAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order. Three are
   * RelativeLayouts and three are text views, so swapping two of the same type would still compile
   * and would only show as wrong views at run time.
   */
  protected ItemManagerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelected, RelativeLayout rlBody, RelativeLayout rlDelete,
      RelativeLayout rlEdit, AppCompatTextView tvAddress, AppCompatTextView tvName,
      AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.rlBody = rlBody;
    this.rlDelete = rlDelete;
    this.rlEdit = rlEdit;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ItemManagerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the new view
    // is also added to it, which list adapters usually avoid.
    return ViewDataBinding.<ItemManagerAddressBinding>inflateInternal(inflater, R.layout.item_manager_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and receives no container layout parameters.
    return ViewDataBinding.<ItemManagerAddressBinding>inflateInternal(inflater, R.layout.item_manager_address, null, false, component);
  }

  public static ItemManagerAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagerAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses any binding already recorded on the view, otherwise binds it as an
    // item_manager_address root, then casts.
    return (ItemManagerAddressBinding)bind(component, view, R.layout.item_manager_address);
  }
}
