/*
 * Binds the version detail layout. The constructor maps the view tree into a four-slot array,
 * hands the logo image and two text views in slots 1 to 3 to the parent class, and keeps the
 * bounce scroll root from slot 0. mDirtyFlags only records whether a rebind is pending, and
 * executeBindings does nothing but clear it.
 */
package com.valnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;
import com.v.base.widget.BounceScrollView;

public class ActivityVersionDetailBindingImpl extends ActivityVersionDetailBinding {
    private final BounceScrollView rootScrollView;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true from construction until
     * executeBindings first sets it to zero; invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
    }

    public ActivityVersionDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root at index 0 plus the three ids in sViewsWithIds, each stored at the
        // slot it is mapped to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityVersionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                );
        this.rootScrollView = (BounceScrollView) bindings[0];
        // Clears the layout tag left on the root after mapping; setRootTag then stores this
        // binding on the view so DataBindingUtil.getBinding can find it.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // read or clear the same field.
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

    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId without storing anything and always returns true.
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
}
