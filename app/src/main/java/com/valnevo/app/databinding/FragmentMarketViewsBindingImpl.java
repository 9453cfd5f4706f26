/*
 * Concrete binding for fragment_market_views. One mapBindings walk fills a 14-slot array: the root
 * BounceScrollView at 0 and the thirteen views with ids at 1 to 13, which the constructor casts
 * and hands to the base class. The layout has no variables or observed fields. The single dirty
 * bit therefore only schedules an empty binding pass, and hasPendingBindings reports whether that
 * pass is still due.
 */
package com.valnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public class FragmentMarketViewsBindingImpl extends FragmentMarketViewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order below, 1 to 13; with the root at 0 that makes the 14 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.rv_product, 1);
    sViewsWithIds.put(R.id.tv_highest_point, 2);
    sViewsWithIds.put(R.id.tv_lowest_point, 3);
    sViewsWithIds.put(R.id.rl_down, 4);
    sViewsWithIds.put(R.id.down, 5);
    sViewsWithIds.put(R.id.ratio_view, 6);
    sViewsWithIds.put(R.id.rl_up, 7);
    sViewsWithIds.put(R.id.up, 8);
    sViewsWithIds.put(R.id.rl_buy_down, 9);
    sViewsWithIds.put(R.id.tv_down, 10);
    sViewsWithIds.put(R.id.rl_vote, 11);
    sViewsWithIds.put(R.id.rl_buy_up, 12);
    sViewsWithIds.put(R.id.tv_up, 13);
  }
  // views
  @NonNull
  private final com.v.base.widget.BounceScrollView mboundView0;

  public FragmentMarketViewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentMarketViewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields. Each cast index must match the base constructor's alphabetical parameter
    // order; for example, slot 5 (id down) goes first and slot 8 (id up) goes last.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.valnevo.app.ui.view.LongShortRatioView) bindings[6]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    // The root is kept privately with its concrete scroll view type; it is not exposed as a field.
    this.mboundView0 = (com.v.base.widget.BounceScrollView) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // True for any id, though nothing is stored; no variables exist.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only zeroes the flag, leaving nothing pending.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
