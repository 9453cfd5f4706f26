/*
 * Maps the bill layout's views into the three parent fields. Three ids take slots 1 to 3, slot 0
 * holds the root RelativeLayout, and the private constructor casts each slot. The layout has no
 * variables, so a binding pass only clears mDirtyFlags.
 */
package com.valnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.valnevo.app.R;

@SuppressWarnings("unused")
public class ActivityMyBillBindingImpl extends ActivityMyBillBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	private final RelativeLayout mboundView0;
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot numbers follow this table, not the parent's argument order. For example, line1 is
		// slot 2 yet it is the first view argument, so the constructor reads bindings[2] first.
		sViewsWithIds.put(R.id.segment_tab_layout, 1);
		sViewsWithIds.put(R.id.line1, 2);
		sViewsWithIds.put(R.id.view_pager, 3);
	}

	public ActivityMyBillBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Four slots hold the root plus the three id entries.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ActivityMyBillBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (View) bindings[2], (SegmentTabLayout) bindings[1], (ViewPager2) bindings[3]);
		// initialize mboundView0
		mboundView0 = (RelativeLayout) bindings[0];
		mboundView0.setTag(null);
		setRootTag(root);
		// Queues one pass, and executeBindings then clears the flags to 0.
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
		// The layout declares no variables, so the value is ignored and true is returned for any
		// id.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields, so this never triggers a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
				mDirtyFlags = 0;
		}
	}
}
