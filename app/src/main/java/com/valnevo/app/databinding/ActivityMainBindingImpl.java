/*
 * Binds the main activity's layout to its views and to the binding of an included popup layout.
 * The constructor maps the inflated tree into five slots: slot 0 is the root, slot 1 the popup's
 * binding, and slots 2 to 4 the views with ids. It hands slots 1 to 4 to the superclass and
 * registers the popup binding as contained, so the popup's changes come back through
 * onFieldChange. mDirtyFlags is guarded by this object's lock: invalidateAll sets bit 0x2, a popup
 * change sets bit 0x1, and executeBindings clears both and forwards to the popup. The layout
 * declares no variables.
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

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the slot count given to mapBindings; the include sits under slot 0
        // (the root) and its binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_contact_popup"},
            new int[] {1},
            new int[] {com.valnevo.app.R.layout.layout_contact_popup});
        // The number beside each id is that view's index in the bindings array, which the private
        // constructor reads back when it casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_tab_nav, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.iv_customer_service, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the popup binding, which
        // onFieldChange later sees as localFieldId 0; the argument order follows the superclass
        // constructor, not the slot numbers.
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.valnevo.app.databinding.LayoutContactPopupBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the popup binding to this one so that changes to it are reported here and its
        // pending bindings run from executeBindings.
        setContainedBinding(this.layoutPopup);
        setRootTag(root);
        // This call has to come last because invalidateAll reaches layoutPopup, which only exists
        // once the superclass constructor has assigned it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed: 0x2 is the full-invalidate bit and it
                // replaces the initial all-ones value; the popup is then invalidated as well so
                // the whole tree is rebound.
                mDirtyFlags = 0x2L;
        }
        layoutPopup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The popup is checked outside the lock, after this binding's own flags, so a binding with
        // clean flags still reports pending work while its child has some.
        if (layoutPopup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included popup observes the same lifecycle as this
        // binding.
        layoutPopup.setLifecycleOwner(lifecycleOwner);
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
                return onChangeLayoutPopup((LayoutContactPopupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPopup(LayoutContactPopupBinding LayoutPopup, int fieldId) {
        // Only the catch-all id marks this binding dirty; a change to one specific property of the
        // popup returns false and schedules no rebind here.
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
            // The flags are cleared before the popup runs its own bindings, so any change that
            // arrives during that pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPopup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPopup
        flag 1 (0x2L): null
    flag mapping end*/
}
