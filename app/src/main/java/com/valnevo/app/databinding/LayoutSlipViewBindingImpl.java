/*
 * Builds the slip-view binding from an inflated LinearLayout. mapBindings walks the view tree and
 * fills an 11-slot array: slot 0 holds the root and slots 1 to 10 hold the views whose IDs are
 * registered in sViewsWithIds. The private constructor casts each slot into the parent's fields.
 * No expressions are bound, so after the first pass the dirty flag only moves between 1 in
 * invalidateAll and 0 in executeBindings.
 */
package com.valnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public class LayoutSlipViewBindingImpl extends LayoutSlipViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here are the indexes the private constructor reads back. If the layout
        // lacks one of these IDs, its slot stays null and the matching field receives null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_take_profit_jian, 1);
        sViewsWithIds.put(R.id.seek_bar_take_profit, 2);
        sViewsWithIds.put(R.id.iv_take_profit_jia, 3);
        sViewsWithIds.put(R.id.tv_take_profit_price, 4);
        sViewsWithIds.put(R.id.tv_take_profit_tip, 5);
        sViewsWithIds.put(R.id.iv_stop_loss_jian, 6);
        sViewsWithIds.put(R.id.seek_bar_stop_loss, 7);
        sViewsWithIds.put(R.id.iv_stop_loss_jia, 8);
        sViewsWithIds.put(R.id.tv_stop_loss_price, 9);
        sViewsWithIds.put(R.id.tv_stop_loss_tip, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSlipViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten views with IDs. It must stay larger than every index in
        // sViewsWithIds, or mapBindings would write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutSlipViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflater left on the root, so that only the binding attached by
        // setRootTag remains on it.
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
