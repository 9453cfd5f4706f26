/*
 * Exposes the views of the voucher package screen as final public fields and offers static
 * factories that inflate R.layout.activity_voucher_pakage or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding's inflateInternal or bind, which return the
 * concrete binding the runtime builds for that layout. The constructor only stores the views it is
 * handed. Overloads without a component fill in DataBindingUtil.getDefaultComponent(), and the
 * two-argument inflate always inflates detached, with a null parent and attachToRoot false.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ActivityVoucherPakageBinding extends ViewDataBinding {

    /**
     * Each field is set once by the constructor from the view the subclass passes at the same
     * argument position, so renaming or reordering parameters must be mirrored in the subclass's
     * super call.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDown;

    @NonNull
    public final AppCompatImageView ivUp;

    /**
     * line1 is typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final LinearLayout llFeatures;

    @NonNull
    public final LinearLayoutCompat llStrategy;

    @NonNull
    public final LinearLayoutCompat llSubtitle;

    @NonNull
    public final LinearLayoutCompat llUserTypes;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlBuyNowQuick;

    @NonNull
    public final RelativeLayout rlDiscountedPrice;

    @NonNull
    public final RelativeLayout rlVoucherCard;

    @NonNull
    public final AppCompatTextView tvBottomPriceCurrent;

    @NonNull
    public final AppCompatTextView tvBottomPriceLabel;

    @NonNull
    public final AppCompatTextView tvBottomPriceOriginal;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvPriceCurrent;

    @NonNull
    public final AppCompatTextView tvPriceOriginal;

    @NonNull
    public final AppCompatTextView tvStrategyTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUserTypeTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
     * passes 0. The view parameters follow alphabetical field order, not the slot order of the
     * layout map. For example, ivBack arrives from slot 3 of the mapped array and ivUp from slot
     * 14.
     */
    protected ActivityVoucherPakageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivDown,
            AppCompatImageView ivUp, View line1, LinearLayout llFeatures,
            LinearLayoutCompat llStrategy, LinearLayoutCompat llSubtitle,
            LinearLayoutCompat llUserTypes, RelativeLayout rlBack, RelativeLayout rlBuyNowQuick,
            RelativeLayout rlDiscountedPrice, RelativeLayout rlVoucherCard,
            AppCompatTextView tvBottomPriceCurrent, AppCompatTextView tvBottomPriceLabel,
            AppCompatTextView tvBottomPriceOriginal, AppCompatTextView tvDescription,
            AppCompatTextView tvPriceCurrent, AppCompatTextView tvPriceOriginal,
            AppCompatTextView tvStrategyTitle, AppCompatTextView tvTitle,
            AppCompatTextView tvUserTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDown = ivDown;
        this.ivUp = ivUp;
        this.line1 = line1;
        this.llFeatures = llFeatures;
        this.llStrategy = llStrategy;
        this.llSubtitle = llSubtitle;
        this.llUserTypes = llUserTypes;
        this.rlBack = rlBack;
        this.rlBuyNowQuick = rlBuyNowQuick;
        this.rlDiscountedPrice = rlDiscountedPrice;
        this.rlVoucherCard = rlVoucherCard;
        this.tvBottomPriceCurrent = tvBottomPriceCurrent;
        this.tvBottomPriceLabel = tvBottomPriceLabel;
        this.tvBottomPriceOriginal = tvBottomPriceOriginal;
        this.tvDescription = tvDescription;
        this.tvPriceCurrent = tvPriceCurrent;
        this.tvPriceOriginal = tvPriceOriginal;
        this.tvStrategyTitle = tvStrategyTitle;
        this.tvTitle = tvTitle;
        this.tvUserTypeTitle = tvUserTypeTitle;
    }

    @NonNull
    public static ActivityVoucherPakageBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the overload that takes a component, which inflates with no parent, so the
        // root's layout params are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVoucherPakageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this overload when the layout must take its params from a parent; with attachToRoot
        // true the inflated views are also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVoucherPakageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns the binding built for it. The type argument only fixes
        // the return type, so the layout id must stay the one this class describes.
        return ViewDataBinding.<ActivityVoucherPakageBinding>inflateInternal(inflater, R.layout.activity_voucher_pakage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityVoucherPakageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing null and false means the inflated tree is never added to any parent here.
        return ViewDataBinding.<ActivityVoucherPakageBinding>inflateInternal(inflater, R.layout.activity_voucher_pakage, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityVoucherPakageBinding bind(@NonNull View view) {
        // Supplies the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVoucherPakageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from R.layout.activity_voucher_pakage.
        return (ActivityVoucherPakageBinding) bind(bindingComponent, view, R.layout.activity_voucher_pakage);
    }
}
