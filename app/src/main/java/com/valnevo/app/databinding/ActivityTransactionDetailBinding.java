/*
 * Gives typed access to the thirteen views of the activity_transaction_detail layout that show one
 * trade, such as product name, prices, quantity, fee, profit and loss amount, order number and
 * times. Static inflate overloads create the tree either added to a parent or detached, and the
 * bind overloads wrap a view already inflated from the same layout. Overloads without a component
 * fetch DataBindingUtil's default component and forward to the overload that takes one, so the
 * layout id is named only in the inflateInternal and bind calls. The fields are final and set once
 * by the constructor, which a subclass calls with the views it has found.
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

public abstract class ActivityTransactionDetailBinding extends ViewDataBinding {
  /**
   * The one row container among the fields; every other field is a text view.
   */
  @NonNull
  public final RelativeLayout rlBuyDirection;

  @NonNull
  public final AppCompatTextView tvAddTime;

  @NonNull
  public final AppCompatTextView tvBuyDirection;

  @NonNull
  public final AppCompatTextView tvBuyMoney;

  @NonNull
  public final AppCompatTextView tvBuyPrice;

  @NonNull
  public final AppCompatTextView tvClosingType;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvPlAmount;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvSellPrice;

  @NonNull
  public final AppCompatTextView tvSellTime;

  /**
   * The thirteen views must arrive in this exact order, which is the alphabetical order of the
   * field names from rlBuyDirection to tvSellTime rather than their order in the layout. Passing
   * them in any other order would put, for example, the sell price into tvQuantity without any
   * error, because most of these views share a type.
   */
  protected ActivityTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBuyDirection, AppCompatTextView tvAddTime, AppCompatTextView tvBuyDirection,
      AppCompatTextView tvBuyMoney, AppCompatTextView tvBuyPrice, AppCompatTextView tvClosingType,
      AppCompatTextView tvFee, AppCompatTextView tvOrderNumber, AppCompatTextView tvPlAmount,
      AppCompatTextView tvProductName, AppCompatTextView tvQuantity, AppCompatTextView tvSellPrice,
      AppCompatTextView tvSellTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBuyDirection = rlBuyDirection;
    this.tvAddTime = tvAddTime;
    this.tvBuyDirection = tvBuyDirection;
    this.tvBuyMoney = tvBuyMoney;
    this.tvBuyPrice = tvBuyPrice;
    this.tvClosingType = tvClosingType;
    this.tvFee = tvFee;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPlAmount = tvPlAmount;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvSellPrice = tvSellPrice;
    this.tvSellTime = tvSellTime;
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given to inflateInternal decides which concrete binding class is built, so it
    // must stay activity_transaction_detail.
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree; the caller must attach it, for example
    // through setContentView.
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_transaction_detail.
   */
  public static ActivityTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding stored on the view was created for this layout.
    return (ActivityTransactionDetailBinding)bind(component, view, R.layout.activity_transaction_detail);
  }
}
