/*
 * Resolves the shipped-order layout into its four fields. The ids get slots 1 to 4, and
 * mapBindings fills a 5-slot array whose slot 0 is the root RelativeLayout. The private
 * constructor then casts the slots in the order the parent constructor expects. With no variables,
 * the rebind cycle only flips mDirtyFlags from pending to clear.
 */
package com.valnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.valnevo.app.R;

@SuppressWarnings("unused")
public class ActivityMallShippedOrderBindingImpl extends ActivityMallShippedOrderBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	private final RelativeLayout mboundView0;
	/**
	 * Nonzero means a pass is pending. invalidateAll sets it to 0x1 and executeBindings sets it to
	 * 0.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.page, 1);
		sViewsWithIds.put(R.id.et_product_num, 2);
		sViewsWithIds.put(R.id.iv_search, 3);
		sViewsWithIds.put(R.id.rv_shipped_order, 4);
	}

	public ActivityMallShippedOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// For example, R.id.page holds slot 1, so bindings[1] becomes the page field even though
		// it is the third view argument of the parent constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ActivityMallShippedOrderBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (EditText) bindings[2], (AppCompatImageView) bindings[3], (PageRefreshLayout) bindings[1], (RecyclerView) bindings[4]);
		// initialize mboundView0
		mboundView0 = (RelativeLayout) bindings[0];
		mboundView0.setTag(null);
		setRootTag(root);
		// Queues the first pass. Once executeBindings runs, the flags are 0 and hasPendingBindings
		// returns false.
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
		// No variables exist for this layout, so nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning false means no observed change ever requests a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
				mDirtyFlags = 0;
		}
	}
}
