/*
 * Gives typed access to the views of the item_shipped_order row: one cover image and ten text
 * views, all held in final fields. Static factories either inflate R.layout.item_shipped_order or
 * bind a view that is already inflated. Both routes go through the data binding library, which
 * instantiates the concrete subclass. That subclass locates each view by id and feeds them to the
 * protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component; the deprecated ones let the caller pass one.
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

public abstract class ItemShippedOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvHandSel;

  @NonNull
  public final AppCompatTextView tvLogisticsStatus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvRealPrice;

  /**
   * Arguments are in alphabetical field order, from ivCover through tvRealPrice. The subclass
   * picks array slots to match that order, so a new view needs a parameter here and a matching
   * slot there.
   */
  protected ItemShippedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, AppCompatTextView tvAddress, AppCompatTextView tvCount,
      AppCompatTextView tvHandSel, AppCompatTextView tvLogisticsStatus, AppCompatTextView tvName,
      AppCompatTextView tvOrderNumber, AppCompatTextView tvOrderTime, AppCompatTextView tvPhone,
      AppCompatTextView tvProductName, AppCompatTextView tvRealPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvHandSel = tvHandSel;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPhone = tvPhone;
    this.tvProductName = tvProductName;
    this.tvRealPrice = tvRealPrice;
  }

  @NonNull
  public static ItemShippedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. attachToRoot true adds the row to root now; false only uses root for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_shipped_order is what selects the concrete binding class inside the library.
    return ViewDataBinding.<ItemShippedOrderBinding>inflateInternal(inflater, R.layout.item_shipped_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShippedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not kept, so the caller must supply params
    // when adding the row.
    return ViewDataBinding.<ItemShippedOrderBinding>inflateInternal(inflater, R.layout.item_shipped_order, null, false, component);
  }

  public static ItemShippedOrderBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShippedOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_shipped_order.
    return (ItemShippedOrderBinding)bind(component, view, R.layout.item_shipped_order);
  }
}
