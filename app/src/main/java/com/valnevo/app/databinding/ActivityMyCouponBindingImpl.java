/*
 * Maps the coupon list layout into its two fields. Here the root view is itself the
 * PageRefreshLayout, so bindings[0] goes straight to the page field and no separate root field is
 * kept. Without variables, the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.valnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.valnevo.app.R;

@SuppressWarnings("unused")
public class ActivityMyCouponBindingImpl extends ActivityMyCouponBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only the RecyclerView needs an id entry, because the root takes slot 0 by position. That
		// is why mapBindings is given 2 slots.
		sViewsWithIds.put(R.id.rv_my_roll_bag, 1);
	}

	public ActivityMyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ActivityMyCouponBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (PageRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
		// the root view is the page layout
		page.setTag(null);
		// Records this binding on the root so that a lookup from that view returns it.
		setRootTag(root);
		// Queues the first pass, after which hasPendingBindings reports false.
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// The value is ignored and true is returned, since the layout declares no variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false, so no field change requests a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		// Nothing is bound, so the pass only clears the flags.
		synchronized(this) {
				mDirtyFlags = 0;
		}
	}
}
