/*
 * Builds the withdrawal screen binding. The static table maps 19 view ids to slots 1 through 19,
 * mapBindings fills a 20-slot array from the inflated tree, and the private constructor hands
 * those slots to the parent while keeping slot 0 as the bounce scroll root. The constructor ends
 * by marking the binding dirty and requesting a rebind. executeBindings only resets mDirtyFlags,
 * so the rebind sets no view values.
 */
package com.valnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnevo.app.R;
import com.v.base.widget.BounceScrollView;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {
    private final BounceScrollView rootScrollView;
    /**
     * Shared under the object lock by invalidateAll, hasPendingBindings and executeBindings: it is
     * -1 from the start, 0x1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's slot is where mapBindings stores that view, so adding a view needs a new
        // unique slot and a larger array size below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.rl_select_bank_card, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_bank_account, 4);
        sViewsWithIds.put(R.id.tv_bank, 5);
        sViewsWithIds.put(R.id.rl_balance, 6);
        sViewsWithIds.put(R.id.ll_withdrawable_amount, 7);
        sViewsWithIds.put(R.id.tv_withdrawable_amount_tip, 8);
        sViewsWithIds.put(R.id.tv_withdrawable_amount, 9);
        sViewsWithIds.put(R.id.tv_recharged_day_tip, 10);
        sViewsWithIds.put(R.id.tv_recharged_day, 11);
        sViewsWithIds.put(R.id.ll_body, 12);
        sViewsWithIds.put(R.id.tv_min_amount_tip, 13);
        sViewsWithIds.put(R.id.tv_min_amount, 14);
        sViewsWithIds.put(R.id.et_amount, 15);
        sViewsWithIds.put(R.id.rv_withdrawable_amount, 16);
        sViewsWithIds.put(R.id.tv_free, 17);
        sViewsWithIds.put(R.id.tv_arrive_amount, 18);
        sViewsWithIds.put(R.id.rl_withdraw, 19);
    }

    public ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the root slot 0 plus 19 mapped ids; a smaller size leaves no room for the highest
        // slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's parameter order, not slot order: etAmount from 15
        // (et_amount), llBody from 12, llHead from 1, and so on. Each cast must match the view
        // type the layout declares for that id.
        super(bindingComponent, root, 0
                , (EditText) bindings[15]
                , (LinearLayoutCompat) bindings[12]
                , (LinearLayoutCompat) bindings[1]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[19]
                , (RecyclerView) bindings[16]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                );
        this.rootScrollView = (BounceScrollView) bindings[0];
        // Clears the layout tag from the root; setRootTag then records this binding on it.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the work to a later rebind instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Every call returns true and nothing is stored, whatever variableId is.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is all a rebind does, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
