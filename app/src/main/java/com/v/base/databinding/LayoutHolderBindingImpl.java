/*
 * Binding for layout_holder, whose root is a single TextView. It holds the three variables item,
 * presenter and viewModel but binds no expression to the view. Its dirty flags only track whether
 * a pass of executeBindings is still pending.
 */
package com.v.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.v.base.BR;
import com.v.base.VBBlankViewModel;

public class LayoutHolderBindingImpl extends LayoutHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the only slot filled is the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;

    public LayoutHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 gives a one-slot array whose slot 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to react to and always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        // This clears the layout tag that DataBinderMapperImpl matched before it built this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 8;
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
        if (BR.presenter == variableId) {
            setPresenter((String) variable);
        }
        else if (BR.item == variableId) {
            setItem((Object) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VBBlankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable String Presenter) {
        // The setters only store the value. They set no dirty flag and request no rebind, and
        // executeBindings reads none of these fields.
        this.mPresenter = Presenter;
    }
    @Override
    public void setItem(@Nullable Object Item) {
        this.mItem = Item;
    }
    @Override
    public void setViewModel(@Nullable VBBlankViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is to clear the flags, under the same lock that invalidateAll and
        // hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
