/*
 * Exposes twelve views of the item_position layout as final public fields: two images, four
 * RelativeLayouts and six text views. Static factories either inflate the layout or bind a view
 * already inflated from it. The concrete binding comes from a base-class call and is cast to this
 * type.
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

public abstract class ItemPositionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final RelativeLayout rlCloseOut;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlMarketPrice;

  @NonNull
  public final RelativeLayout rlUpDown;

  @NonNull
  public final AppCompatTextView tvBuyingPrice;

  @NonNull
  public final AppCompatTextView tvLastPrice;

  @NonNull
  public final AppCompatTextView tvMarketPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvUpDown;

  /**
   * Parameters follow alphabetical field order, so a subclass must map each located view to its
   * position by name. Four RelativeLayouts and six text views share types, so a swap among them
   * compiles and only shows at run time as text or clicks landing on the wrong view.
   */
  protected ItemPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, AppCompatImageView ivVip, RelativeLayout rlCloseOut,
      RelativeLayout rlCoupon, RelativeLayout rlMarketPrice, RelativeLayout rlUpDown,
      AppCompatTextView tvBuyingPrice, AppCompatTextView tvLastPrice,
      AppCompatTextView tvMarketPrice, AppCompatTextView tvProductName,
      AppCompatTextView tvQuantity, AppCompatTextView tvUpDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivVip = ivVip;
    this.rlCloseOut = rlCloseOut;
    this.rlCoupon = rlCoupon;
    this.rlMarketPrice = rlMarketPrice;
    this.rlUpDown = rlUpDown;
    this.tvBuyingPrice = tvBuyingPrice;
    this.tvLastPrice = tvLastPrice;
    this.tvMarketPrice = tvMarketPrice;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvUpDown = tvUpDown;
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the parent or only takes its
    // layout parameters.
    return ViewDataBinding.<ItemPositionBinding>inflateInternal(inflater, R.layout.item_position, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ItemPositionBinding>inflateInternal(inflater, R.layout.item_position, null, false, component);
  }

  public static ItemPositionBinding bind(@NonNull View view) {
    // Delegates with the default component; the result is the binding for a view already inflated
    // from item_position.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already recorded on the view if present, otherwise binds it as an
    // item_position root, then casts.
    return (ItemPositionBinding)bind(component, view, R.layout.item_position);
  }
}
