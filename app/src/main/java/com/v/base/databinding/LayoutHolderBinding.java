package com.v.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.v.base.R;
import com.v.base.VBBlankViewModel;

/**
 * Base binding for layout_holder with the variables item, presenter and viewModel.
 * LayoutHolderBindingImpl supplies the setters.
 */
public abstract class LayoutHolderBinding extends ViewDataBinding {
  @Bindable
  protected Object mItem;

  @Bindable
  protected String mPresenter;

  @Bindable
  protected VBBlankViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The implementation
   * passes 0.
   */
  protected LayoutHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable String presenter);

  @Nullable
  public String getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable VBBlankViewModel viewModel);

  @Nullable
  public VBBlankViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component argument use DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<LayoutHolderBinding>inflateInternal(inflater, R.layout.layout_holder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<LayoutHolderBinding>inflateInternal(inflater, R.layout.layout_holder, null, false, component);
  }

  @NonNull
  public static LayoutHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
   */
  @Deprecated
  public static LayoutHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's tag is layout/layout_holder_0. Any other tag makes
    // the mapper throw.
    return (LayoutHolderBinding)bind(component, view, R.layout.layout_holder);
  }
}
