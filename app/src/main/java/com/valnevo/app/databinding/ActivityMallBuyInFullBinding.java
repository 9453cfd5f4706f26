/*
 * Gives typed access to the buy-in-full screen's fifteen views: address rows and texts, product
 * cover and name, price, count, freight and total texts, a message input and the container of the
 * buy-in-full action. Static overloads either inflate the activity_mall_buy_in_full layout or wrap
 * a view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to their deprecated counterparts, which call
 * ViewDataBinding. A concrete subclass locates each view and passes it to the protected
 * constructor, and after that the fields never change.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ActivityMallBuyInFullBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * Although the name starts with rl, this field is a LinearLayout, and callers must treat it as
   * one.
   */
  @NonNull
  public final LinearLayout rlAddressDetail;

  @NonNull
  public final RelativeLayout rlBuyInFull;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTip;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvFreight;

  @NonNull
  public final AppCompatTextView tvMarketPrice;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPrepaymentPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * The views arrive in alphabetical field order, so a subclass has to pass them in exactly this
   * sequence; swapping two arguments of the same type, such as two text views, would compile but
   * bind the wrong view.
   */
  protected ActivityMallBuyInFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessage, AppCompatImageView ivCover, RelativeLayout rlAddress,
      LinearLayout rlAddressDetail, RelativeLayout rlBuyInFull, AppCompatTextView tvAddress,
      AppCompatTextView tvAddressTip, AppCompatTextView tvCount, AppCompatTextView tvFreight,
      AppCompatTextView tvMarketPrice, AppCompatTextView tvName, AppCompatTextView tvPhone,
      AppCompatTextView tvPrepaymentPrice, AppCompatTextView tvProductName,
      AppCompatTextView tvTotalPrice) {
    // _localFieldCount is the number of observable fields that the subclass watches, and it is
    // forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.ivCover = ivCover;
    this.rlAddress = rlAddress;
    this.rlAddressDetail = rlAddressDetail;
    this.rlBuyInFull = rlBuyInFull;
    this.tvAddress = tvAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvCount = tvCount;
    this.tvFreight = tvFreight;
    this.tvMarketPrice = tvMarketPrice;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrepaymentPrice = tvPrepaymentPrice;
    this.tvProductName = tvProductName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityMallBuyInFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallBuyInFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; a null root leaves it detached.
    return ViewDataBinding.<ActivityMallBuyInFullBinding>inflateInternal(inflater, R.layout.activity_mall_buy_in_full, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallBuyInFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallBuyInFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityMallBuyInFullBinding>inflateInternal(inflater, R.layout.activity_mall_buy_in_full, null, false, component);
  }

  public static ActivityMallBuyInFullBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallBuyInFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_mall_buy_in_full.
    return (ActivityMallBuyInFullBinding)bind(component, view, R.layout.activity_mall_buy_in_full);
  }
}
