/*
 * Holds typed references to the add-address screen's three text inputs and its save container, and
 * creates instances by inflating that layout or by attaching to a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated overload. Those overloads pass the layout id to ViewDataBinding, and a concrete
 * subclass fills the fields through the protected constructor.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ActivityMallAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout rlSave;

  protected ActivityMallAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etName, EditText etPhone, RelativeLayout rlSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rlSave = rlSave;
  }

  @NonNull
  public static ActivityMallAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root may be null, and then the
    // tree stays detached.
    return ViewDataBinding.<ActivityMallAddAddressBinding>inflateInternal(inflater, R.layout.activity_mall_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller has to place the returned root
    // view itself.
    return ViewDataBinding.<ActivityMallAddAddressBinding>inflateInternal(inflater, R.layout.activity_mall_add_address, null, false, component);
  }

  public static ActivityMallAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from this same layout; the result is cast to this type.
    return (ActivityMallAddAddressBinding)bind(component, view, R.layout.activity_mall_add_address);
  }
}
