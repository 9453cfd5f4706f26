/*
 * Binds a RelativeLayout root to one included layout_market_open_close binding and to 22 id-tagged
 * views, none of which carries a bound expression. The constructor maps the inflated tree into a
 * 24-slot array, hands the typed slots to the superclass, links the include and marks itself
 * dirty. Rebind work is tracked in mDirtyFlags: invalidateAll and changes reported by the include
 * set bits, and executeBindings clears them before running the include's own pending bindings.
 * Lifecycle owner and pending-binding queries are forwarded to the include, so both rebind
 * together.
 */
package com.valnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valnevo.app.BR;
import com.valnevo.app.R;

public class FragmentCreaterOrderBindingImpl extends FragmentCreaterOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 24 binding slots; the root in slot 0 contains one include whose binding
        // goes into slot 1, inflated from layout_market_open_close.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_market_open_close"},
            new int[] {1},
            new int[] {com.valnevo.app.R.layout.layout_market_open_close});
        // Maps each view id to its slot, filling slots 2 to 23, so together with the root and the
        // include every slot from 0 to 23 is accounted for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_market_price, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.tv_market_price, 4);
        sViewsWithIds.put(R.id.rl_buy_to_open, 5);
        sViewsWithIds.put(R.id.tv_buy_to_open, 6);
        sViewsWithIds.put(R.id.rl_buy_limit, 7);
        sViewsWithIds.put(R.id.tv_buy_limit, 8);
        sViewsWithIds.put(R.id.rl_body, 9);
        sViewsWithIds.put(R.id.rv_specification, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
        sViewsWithIds.put(R.id.rv_number, 12);
        sViewsWithIds.put(R.id.rv_number_other, 13);
        sViewsWithIds.put(R.id.slip_view, 14);
        sViewsWithIds.put(R.id.tv_buy_price, 15);
        sViewsWithIds.put(R.id.tv_service_charge_value, 16);
        sViewsWithIds.put(R.id.line5, 17);
        sViewsWithIds.put(R.id.rl_coupon, 18);
        sViewsWithIds.put(R.id.tv_coupon_number, 19);
        sViewsWithIds.put(R.id.rl_coupon_use, 20);
        sViewsWithIds.put(R.id.tv_coupon_use, 21);
        sViewsWithIds.put(R.id.rl_bottom, 22);
        sViewsWithIds.put(R.id.rl_build_pos_now, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCreaterOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an Object[24] indexed by the slot numbers
        // above; the count must be the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCreaterOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves observer slot 0 for rlNoData. The casts follow the superclass
        // constructor's parameter order, not slot order: slot 3 is passed first and slot 1, the
        // include binding, eleventh.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.valnevo.app.databinding.LayoutMarketOpenCloseBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.valnevo.app.ui.view.SlipView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // The root has no entry in the id table, so slot 0 is the only way to reach it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag read during mapping; the binding is attached to the root afterwards
        // by setRootTag.
        this.mboundView0.setTag(null);
        // Links the include to this binding as its container before the first invalidateAll.
        setContainedBinding(this.rlNoData);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        rlNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked; the include is queried outside the lock, so true
        // means either binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include observes with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        rlNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlNoData((LayoutMarketOpenCloseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlNoData(LayoutMarketOpenCloseBinding RlNoData, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0, e.g. flags 0x2 become 0x3; other
        // property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are reset under the lock before the work, so a change arriving during the bind
        // sets fresh bits for another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions are evaluated at this level; the only work is running the include's
        // pending bindings.
        executeBindingsOn(rlNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlNoData
        flag 1 (0x2L): null
    flag mapping end*/
}
