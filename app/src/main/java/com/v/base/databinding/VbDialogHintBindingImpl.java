/*
 * Binding for the vb_dialog_hint layout: a RelativeLayout root with title, content, a divider, a
 * wire view and two buttons. The single variable v holds the VBHintDialog. setV and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then passes the dialog to vbClick
 * for both buttons, which connects the left and right buttons to it.
 */
package com.v.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.v.base.BR;
import com.v.base.R;
import com.v.base.dialog.VBHintDialog;
import com.v.base.utils.UiDataBindingComponentKt;

public class VbDialogHintBindingImpl extends VbDialogHintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-based views take slots 3 to 6. tvLeft and tvRight fill slots 1 and 2 through their
        // binding tags instead, which is why their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvLine, 5);
        sViewsWithIds.put(R.id.baseViewWire, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public VbDialogHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VbDialogHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order: wire at 6, content
        // at 4, left at 1, line at 5, right at 2, title at 3.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag and setV uses bit 0x1. The 0x3 mask in
                // executeBindings covers both.
                mDirtyFlags = 0x2L;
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
        if (BR.v == variableId) {
            setV((VBHintDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable VBHintDialog V) {
        this.mV = V;
        // The bit is set under the lock before the rebind request, so the pass it triggers sees
        // the change.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock. A setV that arrives while this
        // pass runs sets bits again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VBHintDialog v = mV;

        // Both buttons are rebound if either bit is set. For example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 is nonzero. vbClick is called even when v is null.
        if ((dirtyFlags & 0x3L) != 0) {
            UiDataBindingComponentKt.vbClick(this.tvLeft, v);
            UiDataBindingComponentKt.vbClick(this.tvRight, v);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
