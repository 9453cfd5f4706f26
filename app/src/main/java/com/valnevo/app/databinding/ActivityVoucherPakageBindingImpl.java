/*
 * Builds the voucher package binding from an inflated view tree. The static table gives each of 21
 * view ids a slot, mapBindings fills a 22-slot array, and the constructor hands slots 1 to 21 to
 * the parent in its own argument order. Slot 0 is kept as the relative-layout root. The
 * constructor ends by calling invalidateAll, but executeBindings only resets the dirty flag, so
 * that rebind applies nothing to the views.
 */
package com.valnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public class ActivityVoucherPakageBindingImpl extends ActivityVoucherPakageBinding {
    private final RelativeLayout rootRelativeLayout;
    /**
     * -1 sets every bit, so a pending rebind is reported even before invalidateAll stores 0x1;
     * only executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must be unique and below the array size given to mapBindings, and slot 0 is
        // reserved for the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_voucher_card, 1);
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_subtitle, 5);
        sViewsWithIds.put(R.id.rl_discounted_price, 6);
        sViewsWithIds.put(R.id.tv_price_original, 7);
        sViewsWithIds.put(R.id.tv_price_current, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.ll_features, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.tv_strategy_title, 12);
        sViewsWithIds.put(R.id.ll_strategy, 13);
        sViewsWithIds.put(R.id.iv_up, 14);
        sViewsWithIds.put(R.id.iv_down, 15);
        sViewsWithIds.put(R.id.tv_user_type_title, 16);
        sViewsWithIds.put(R.id.ll_user_types, 17);
        sViewsWithIds.put(R.id.tv_bottom_price_label, 18);
        sViewsWithIds.put(R.id.tv_bottom_price_current, 19);
        sViewsWithIds.put(R.id.tv_bottom_price_original, 20);
        sViewsWithIds.put(R.id.rl_buy_now_quick, 21);
    }

    public ActivityVoucherPakageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root at index 0 plus the 21 ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityVoucherPakageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by id, not by position: ivBack is slot 3 (iv_back), ivDown slot 15
        // and ivUp slot 14, matching the parent's alphabetical parameter order. A slot whose view
        // has another type throws ClassCastException, and a wrong slot of the same type binds the
        // wrong view.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[14]
                , (View) bindings[11]
                , (LinearLayout) bindings[10]
                , (LinearLayoutCompat) bindings[13]
                , (LinearLayoutCompat) bindings[5]
                , (LinearLayoutCompat) bindings[17]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[1]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[16]
                );
        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag from the root before setRootTag stores this binding on it.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings stays true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings rather than running it inline.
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

    /**
     * Ignores variableId and variable and returns true for every call.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change triggers a rebind; with a local field
        // count of 0, none is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
