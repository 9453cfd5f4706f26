package com.valnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

/**
 * Concrete binding for fragment_trade: one mapBindings pass over the root fills a fourteen-slot
 * array, and the constructor casts each slot to its field type before scheduling the first rebind.
 * With no variables or observable fields, the dirty flag is the only state; invalidateAll sets it
 * and executeBindings clears it.
 */
public class FragmentTradeBindingImpl extends FragmentTradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to bind.
        sIncludes = null;
        // Ids cover slots 1 to 13. Slot 0, the root page, is found by its binding tag instead, and
        // that tag is cleared after construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.rl_balance_value, 2);
        sViewsWithIds.put(R.id.tv_balance_value, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.ll_my_coupon, 5);
        sViewsWithIds.put(R.id.tv_experience_volume_value, 6);
        sViewsWithIds.put(R.id.tv_experience_volume, 7);
        sViewsWithIds.put(R.id.line2, 8);
        // R.id.ll__market_price fills slot 9, which the constructor hands to llMarketPrice.
        sViewsWithIds.put(R.id.ll__market_price, 9);
        sViewsWithIds.put(R.id.tv_market_price, 10);
        sViewsWithIds.put(R.id.tv_profit_and_loss, 11);
        sViewsWithIds.put(R.id.segment_tab_layout, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }

    public FragmentTradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on its id naming a view of the expected type in the layout; a mismatch
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.drake.brv.PageRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.page.setTag(null);
        // Marks the root view as owned by this binding, so later lookups from the root return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every rebind request first sets the flag, so hasPendingBindings stays true until
                // executeBindings runs.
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
        // No observable fields, so changes never trigger a rebind and false is returned.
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
