/*
 * Exposes the withdrawal screen's views as final public fields: an amount EditText, a
 * RecyclerView, layout containers and text views. Static factories inflate
 * R.layout.activity_withdraw or bind a view already inflated from it. Each factory ends in
 * ViewDataBinding's inflateInternal or bind, which return the concrete binding for the layout, and
 * overloads lacking a component use DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the views the subclass passes, so every field is filled by the time a factory returns.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnevo.app.R;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {

    /**
     * This binding registers no fields or listeners, so input typed into etAmount is not observed
     * by it; read the text through this reference.
     */
    @NonNull
    public final EditText etAmount;

    @NonNull
    public final LinearLayoutCompat llBody;

    @NonNull
    public final LinearLayoutCompat llHead;

    @NonNull
    public final LinearLayout llWithdrawableAmount;

    @NonNull
    public final RelativeLayout rlBalance;

    @NonNull
    public final RelativeLayout rlSelectBankCard;

    @NonNull
    public final RelativeLayout rlWithdraw;

    /**
     * Stored as is; no adapter or layout manager is set here, so both must be attached before the
     * list shows items.
     */
    @NonNull
    public final RecyclerView rvWithdrawableAmount;

    @NonNull
    public final AppCompatTextView tvArriveAmount;

    @NonNull
    public final AppCompatTextView tvBank;

    @NonNull
    public final AppCompatTextView tvBankAccount;

    @NonNull
    public final AppCompatTextView tvFree;

    @NonNull
    public final AppCompatTextView tvMinAmount;

    @NonNull
    public final AppCompatTextView tvMinAmountTip;

    @NonNull
    public final AppCompatTextView tvRechargedDay;

    @NonNull
    public final AppCompatTextView tvRechargedDayTip;

    @NonNull
    public final AppCompatTextView tvUserName;

    @NonNull
    public final AppCompatTextView tvWithdrawableAmount;

    @NonNull
    public final AppCompatTextView tvWithdrawableAmountTip;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
     * passes 0. Parameters follow alphabetical field order; for example, etAmount comes from
     * mapped slot 15 and llHead from slot 1.
     */
    protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAmount, LinearLayoutCompat llBody, LinearLayoutCompat llHead,
            LinearLayout llWithdrawableAmount, RelativeLayout rlBalance,
            RelativeLayout rlSelectBankCard, RelativeLayout rlWithdraw,
            RecyclerView rvWithdrawableAmount, AppCompatTextView tvArriveAmount,
            AppCompatTextView tvBank, AppCompatTextView tvBankAccount, AppCompatTextView tvFree,
            AppCompatTextView tvMinAmount, AppCompatTextView tvMinAmountTip,
            AppCompatTextView tvRechargedDay, AppCompatTextView tvRechargedDayTip,
            AppCompatTextView tvUserName, AppCompatTextView tvWithdrawableAmount,
            AppCompatTextView tvWithdrawableAmountTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAmount = etAmount;
        this.llBody = llBody;
        this.llHead = llHead;
        this.llWithdrawableAmount = llWithdrawableAmount;
        this.rlBalance = rlBalance;
        this.rlSelectBankCard = rlSelectBankCard;
        this.rlWithdraw = rlWithdraw;
        this.rvWithdrawableAmount = rvWithdrawableAmount;
        this.tvArriveAmount = tvArriveAmount;
        this.tvBank = tvBank;
        this.tvBankAccount = tvBankAccount;
        this.tvFree = tvFree;
        this.tvMinAmount = tvMinAmount;
        this.tvMinAmountTip = tvMinAmountTip;
        this.tvRechargedDay = tvRechargedDay;
        this.tvRechargedDayTip = tvRechargedDayTip;
        this.tvUserName = tvUserName;
        this.tvWithdrawableAmount = tvWithdrawableAmount;
        this.tvWithdrawableAmountTip = tvWithdrawableAmountTip;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload that takes a component, which inflates with a null
        // parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through so the layout can take its params from the parent
        // container.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout id and returns the binding created for it; the type argument only
        // fixes the return type.
        return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View view) {
        // Supplies the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes view came from R.layout.activity_withdraw.
        return (ActivityWithdrawBinding) bind(bindingComponent, view, R.layout.activity_withdraw);
    }
}
