/*
 * Holds typed references to the seventeen views of the product detail layout, including the
 * quantity field, its plus and minus controls, the price texts, the picture pager and the two
 * purchase buttons. It also offers static ways to get such an object: inflate the layout resource
 * anew, or attach to a view tree already inflated from it. Every public overload ends in one of
 * two ViewDataBinding calls, inflateInternal or bind, and each passes
 * R.layout.activity_mall_product_detail. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). All fields are final and marked non-null, and the
 * constructor assigns each of them once.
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
import com.tmall.ultraviewpager.UltraViewPager;

@SuppressWarnings("unused")
public abstract class ActivityMallProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivJian;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayout layoutDetailPics;

  @NonNull
  public final RelativeLayout layoutTabContainer;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlBuyInFull;

  @NonNull
  public final RelativeLayout rlJian;

  @NonNull
  public final RelativeLayout rlPrepayment;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvIntroduce;

  @NonNull
  public final AppCompatTextView tvMarketPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final UltraViewPager ultraViewPager;

  /**
   * Takes views that a subclass has already found in the tree, so this class never searches the
   * hierarchy itself. _localFieldCount goes to ViewDataBinding unchanged as the number of
   * observable fields the subclass tracks; the subclass shown passes 0.
   */
  protected ActivityMallProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, AppCompatImageView ivAdd, AppCompatImageView ivBack, AppCompatImageView ivJian,
      RelativeLayout layoutBack, LinearLayout layoutDetailPics, RelativeLayout layoutTabContainer,
      RelativeLayout rlAdd, RelativeLayout rlBuyInFull, RelativeLayout rlJian, RelativeLayout rlPrepayment,
      AppCompatTextView tvDesc, AppCompatTextView tvIntroduce, AppCompatTextView tvMarketPrice,
      AppCompatTextView tvPrice, AppCompatTextView tvProductName, UltraViewPager ultraViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivJian = ivJian;
    this.layoutBack = layoutBack;
    this.layoutDetailPics = layoutDetailPics;
    this.layoutTabContainer = layoutTabContainer;
    this.rlAdd = rlAdd;
    this.rlBuyInFull = rlBuyInFull;
    this.rlJian = rlJian;
    this.rlPrepayment = rlPrepayment;
    this.tvDesc = tvDesc;
    this.tvIntroduce = tvIntroduce;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.ultraViewPager = ultraViewPager;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated root is added to root. With
   * false, root (when non-null) only supplies layout parameters for the new root view.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMallProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the same work with a caller-chosen component. The layout id fixed here is what ties this
   * binding type to exactly one resource.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  @Deprecated
  public static ActivityMallProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallProductDetailBinding>inflateInternal(inflater, R.layout.activity_mall_product_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes therefore get no
   * parent to resolve against until the view is added somewhere.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMallProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false explicitly, so the result matches the one-argument inflate
   * except for the component.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  @Deprecated
  public static ActivityMallProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallProductDetailBinding>inflateInternal(inflater, R.layout.activity_mall_product_detail, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from activity_mall_product_detail by other means,
   * such as setContentView; it uses the default component.
   */
  public static ActivityMallProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind returns the ViewDataBinding base type, so the cast narrows it to this
    // layout's binding type.
    return (ActivityMallProductDetailBinding)bind(component, view, R.layout.activity_mall_product_detail);
  }
}
