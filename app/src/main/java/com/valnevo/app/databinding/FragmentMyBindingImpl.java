/*
 * Gives the fragment's code direct references to the nineteen identified views under a ScrollView
 * root, with no binding expressions to evaluate. The static id table fixes which slot of the
 * mapped array each view lands in, and the private constructor casts those slots into the
 * superclass fields. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag
 * word under this object's lock. A rebind only clears that word, because no variable or observable
 * field feeds these views.
 */
package com.valnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root
        // ScrollView, so the highest slot, 19, fits the 20-element array sized in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_number, 1);
        sViewsWithIds.put(R.id.iv_real_name_verification, 2);
        sViewsWithIds.put(R.id.tv_balance_value, 3);
        sViewsWithIds.put(R.id.rl_recharge, 4);
        sViewsWithIds.put(R.id.rl_withdraw, 5);
        sViewsWithIds.put(R.id.rl_sign, 6);
        sViewsWithIds.put(R.id.iv_sign, 7);
        sViewsWithIds.put(R.id.rl_my_bill, 8);
        sViewsWithIds.put(R.id.rl_my_coupon, 9);
        sViewsWithIds.put(R.id.rl_shipped_order, 10);
        sViewsWithIds.put(R.id.line4, 11);
        sViewsWithIds.put(R.id.rl_address_management, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.rl_share, 14);
        sViewsWithIds.put(R.id.rl_change_language, 15);
        sViewsWithIds.put(R.id.rl_feedback, 16);
        sViewsWithIds.put(R.id.rl_about_us, 17);
        sViewsWithIds.put(R.id.line5, 18);
        sViewsWithIds.put(R.id.rl_setting, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once with mapBindings, filling 20 slots whose indices match
        // sViewsWithIds. It then hands the array to the private constructor, which does all the
        // casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The first
        // view passed is slot 2, iv_real_name_verification, and the last is slot 1,
        // tv_phone_number, so adding a view means keeping both orders in step.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once mapping has read it, and setRootTag then records this binding
        // on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark the binding dirty, since there are no expressions;
                // requestRebind then schedules executeBindings.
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

    /**
     * Returns true for any id and stores nothing, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags, so no view is written here and hasPendingBindings turns false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
