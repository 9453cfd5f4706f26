/*
 * Connects fragment_home's tree to its typed fields: a FrameLayout root in slot 0, the
 * layout_market_open_close include in slot 1 and nine id-tagged views in slots 2 to 10. Nothing is
 * bound by expression; the only observed field is the include, watched as local field 0.
 * mDirtyFlags holds two bits, one for whole-binding invalidation and one for changes in the
 * include, and executeBindings clears both before running the include's pending work. Lifecycle
 * owner and pending checks are forwarded to the include.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the root in slot 0 contains one include, bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_market_open_close"},
            new int[] {1},
            new int[] {com.valnevo.app.R.layout.layout_market_open_close});
        // page is an inner view in slot 4 here, not the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_product_name, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.page, 4);
        sViewsWithIds.put(R.id.ultraViewPager, 5);
        sViewsWithIds.put(R.id.rl_gift, 6);
        sViewsWithIds.put(R.id.rl_know, 7);
        sViewsWithIds.put(R.id.rl_logistics, 8);
        sViewsWithIds.put(R.id.rv_home_product, 9);
        sViewsWithIds.put(R.id.rv_latest_news, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, rlNoData. Arguments follow the superclass parameter order: slot 2
        // first, slot 1 seventh, slot 5 last.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.valnevo.app.databinding.LayoutMarketOpenCloseBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.tmall.ultraviewpager.UltraViewPager) bindings[5]
            );
        // The root has no id entry, so slot 0 is the only way to reach it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding as its container before the first invalidateAll.
        setContainedBinding(this.rlNoData);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending 0x1; the include is invalidated separately since
                // its flags are its own.
                mDirtyFlags = 0x2L;
        }
        rlNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags.
        if (rlNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same owner.
        rlNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is rlNoData; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRlNoData((LayoutMarketOpenCloseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlNoData(LayoutMarketOpenCloseBinding RlNoData, int fieldId) {
        // Only BR._all marks flag 0, e.g. 0x2 becomes 0x3; other property ids return false.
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
        synchronized(this) {
            // Reset before the work, so changes arriving during the bind set fresh bits.
            mDirtyFlags = 0;
        }
        // The include's pending bindings are the only work done here.
        executeBindingsOn(rlNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlNoData
        flag 1 (0x2L): null
    flag mapping end*/
}
