/*
 * Concrete binding for fragment_market, which embeds a layout_market_open_close include. One
 * mapBindings walk fills a 23-slot array: the root RelativeLayout at 0, the included binding at 1
 * and the twenty-one views with ids at 2 to 22. The include is both a contained binding and
 * observed local field 0, so invalidation, pending checks, the lifecycle owner and binding passes
 * all forward to it. A change it reports sets dirty bit 0x1 here, while bit 0x2 stands for a full
 * invalidation of this binding alone.
 */
package com.valnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valnevo.app.BR;
import com.valnevo.app.R;

public class FragmentMarketBindingImpl extends FragmentMarketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 23 binding slots; only slot 0, the root, carries an include.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // The root hosts one include named layout_market_open_close, whose binding lands in slot 1 and
    // is inflated from that layout id.
    sIncludes.setIncludes(0, 
        new String[] {"layout_market_open_close"},
        new int[] {1},
        new int[] {com.valnevo.app.R.layout.layout_market_open_close});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_market_layout, 2);
    sViewsWithIds.put(R.id.rl_head, 3);
    sViewsWithIds.put(R.id.rl_market_price, 4);
    sViewsWithIds.put(R.id.iv_arrow, 5);
    sViewsWithIds.put(R.id.tv_market_price, 6);
    sViewsWithIds.put(R.id.ll_change, 7);
    sViewsWithIds.put(R.id.tv_change_amount, 8);
    sViewsWithIds.put(R.id.tv_price, 9);
    sViewsWithIds.put(R.id.ll_other_price, 10);
    sViewsWithIds.put(R.id.tv_open, 11);
    sViewsWithIds.put(R.id.tv_pre_close, 12);
    sViewsWithIds.put(R.id.tv_high, 13);
    sViewsWithIds.put(R.id.tv_low, 14);
    sViewsWithIds.put(R.id.line1, 15);
    sViewsWithIds.put(R.id.ll_k_chart, 16);
    sViewsWithIds.put(R.id.tablayout, 17);
    sViewsWithIds.put(R.id.pager, 18);
    sViewsWithIds.put(R.id.ll_bottom, 19);
    sViewsWithIds.put(R.id.rl_buy_to_open, 20);
    sViewsWithIds.put(R.id.rl_buy_limit, 21);
    // Slots 2 to 22 in order; together with the root and the include this gives the 23 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.tv_buy_limit, 22);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentMarketBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentMarketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed object, rlNoData, as field 0. The casts follow
    // the base constructor's alphabetical parameter order, so each index must match its field.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.view.View) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (com.valnevo.app.ui.view.NonSwipeableViewPager) bindings[18]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.valnevo.app.databinding.LayoutMarketOpenCloseBinding) bindings[1]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the include's container, so the include's rebind requests and changes
    // route through here.
    setContainedBinding(this.rlNoData);
    setRootTag(root);
    // Runs after setContainedBinding because invalidateAll also invalidates rlNoData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 (0x2) marks this binding as fully dirty; the include is invalidated separately
      // below rather than through flag 0.
      mDirtyFlags = 0x2L;
    }
    rlNoData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here too, since executeBindings runs it.
    if (rlNoData.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the include observes with the same lifecycle.
    rlNoData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Reports success for any id without storing anything, since the layout declares no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the include; any other id is ignored and returns false.
        return onChangeRlNoData((com.valnevo.app.databinding.LayoutMarketOpenCloseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRlNoData(LayoutMarketOpenCloseBinding RlNoData, int fieldId) {
    switch (fieldId) {
      // 0 marks a change of the whole included binding
      case BR._all: {
        synchronized(this) {
          // ORs in flag 0 so a pending full invalidation (0x2) survives; both together make 0x3.
          mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class the change matters, which leads it to request a
        // rebind.
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are zeroed under the lock before work starts, so a change arriving during the pass
      // sets a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    // The only binding work: run the include's own pending bindings now, in the same pass.
    executeBindingsOn(rlNoData);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rlNoData
      flag 1 (0x2L): null
    flag mapping end*/
}
