/*
 * Builds the product detail binding from an inflated view tree. A static table gives each view id
 * a slot, mapBindings fills an 18-slot array from the tree, and the private constructor casts each
 * slot into the matching parent field. The layout declares no variables and observes no fields, so
 * the rebind cycle only moves mDirtyFlags between pending and clear. invalidateAll marks the
 * flags, requestRebind schedules a pass, and executeBindings clears them without touching any
 * view.
 */
package com.valnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;
import com.tmall.ultraviewpager.UltraViewPager;

@SuppressWarnings("unused")
public class ActivityMallProductDetailBindingImpl extends ActivityMallProductDetailBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	private final RelativeLayout mboundView0;
	/**
	 * Any nonzero value means bindings are pending. The start value of -1 covers the time before
	 * invalidateAll sets 0x1, and executeBindings later resets the flags to 0.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		// Slot 0 belongs to the root view, so the ids take slots 1 to 17, and the array handed to
		// the constructor holds 18 entries.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ultraViewPager, 1);
		sViewsWithIds.put(R.id.tv_product_name, 2);
		sViewsWithIds.put(R.id.tv_market_price, 3);
		sViewsWithIds.put(R.id.tv_price, 4);
		sViewsWithIds.put(R.id.tv_desc, 5);
		sViewsWithIds.put(R.id.rl_jian, 6);
		sViewsWithIds.put(R.id.iv_jian, 7);
		sViewsWithIds.put(R.id.et_number, 8);
		sViewsWithIds.put(R.id.rl_add, 9);
		sViewsWithIds.put(R.id.iv_add, 10);
		sViewsWithIds.put(R.id.tv_introduce, 11);
		sViewsWithIds.put(R.id.layoutDetailPics, 12);
		sViewsWithIds.put(R.id.layoutTabContainer, 13);
		sViewsWithIds.put(R.id.layoutBack, 14);
		sViewsWithIds.put(R.id.ivBack, 15);
		sViewsWithIds.put(R.id.rl_buy_in_full, 16);
		sViewsWithIds.put(R.id.rl_prepayment, 17);
	}

	public ActivityMallProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// For example, R.id.et_number is put at 8, so mapBindings stores that EditText in
		// bindings[8], which the constructor then passes on as etNumber.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

	private ActivityMallProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (EditText) bindings[8], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[7], (RelativeLayout) bindings[14], (LinearLayout) bindings[12], (RelativeLayout) bindings[13], (RelativeLayout) bindings[9], (RelativeLayout) bindings[16], (RelativeLayout) bindings[6], (RelativeLayout) bindings[17], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (UltraViewPager) bindings[1]);
		// initialize mboundView0
		mboundView0 = (RelativeLayout) bindings[0];
		// Clears the tag on the root view once mapping is done. setRootTag then records this
		// binding on the root, so a later lookup from that view finds this instance.
		mboundView0.setTag(null);
		setRootTag(root);
		// Marks everything dirty so that one binding pass is queued right after construction.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The same monitor guards every read and write of mDirtyFlags in this class.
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
		// The layout declares no variables, so the value is ignored and true comes back for every
		// id.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed fields, no field change ever schedules a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
				// Clearing the flags is the whole pass, because there are no expressions to
				// evaluate.
				mDirtyFlags = 0;
		}
	}
}
