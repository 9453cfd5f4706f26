/*
 * Concrete binding for activity_account_balance with a RelativeLayout root. Its public constructor
 * maps the root and eight id-tagged views into a nine-slot array, casts slots 1 to 8 into the
 * parent's fields and keeps slot 0 as the root. No variables or observed fields exist, so the
 * single dirty bit is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings with no view changes.
 */
package com.valnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;
import com.valnevo.app.ui.view.CountNumberView;

public class ActivityAccountBalanceBindingImpl extends ActivityAccountBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order ids are listed here, while the parent constructor takes fields in
        // name order; for instance rl_recharge gets slot 8, which is passed fifth as rlRecharge.
        sViewsWithIds.put(R.id.rl_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rl_account_balance, 3);
        sViewsWithIds.put(R.id.ll_account_detail, 4);
        sViewsWithIds.put(R.id.tv_account_balance, 5);
        sViewsWithIds.put(R.id.tv_fund_details, 6);
        sViewsWithIds.put(R.id.rl_withdraw, 7);
        sViewsWithIds.put(R.id.rl_recharge, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAccountBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot 0 for the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[7]
            , (CountNumberView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then links this binding to
        // root before the first rebind is requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing it; this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
