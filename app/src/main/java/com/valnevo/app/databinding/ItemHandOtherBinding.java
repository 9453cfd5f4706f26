/*
 * Exposes the rl_body container and tv_hand text view of the item_hand_other layout as final
 * public fields. Static factories either inflate that layout or attach to a view that is already
 * inflated. Each factory ends in a base-class call that builds the concrete binding, and the
 * result is cast to this type.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ItemHandOtherBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final AppCompatTextView tvHand;

  /**
   * Subclasses pass in the views they located; because the fields are final, these references stay
   * fixed for the life of the binding.
   */
  protected ItemHandOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBody, AppCompatTextView tvHand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBody = rlBody;
    this.tvHand = tvHand;
  }

  @NonNull
  public static ItemHandOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
    // view is also added to that parent.
    return ViewDataBinding.<ItemHandOtherBinding>inflateInternal(inflater, R.layout.item_hand_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHandOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ItemHandOtherBinding>inflateInternal(inflater, R.layout.item_hand_other, null, false, component);
  }

  public static ItemHandOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already recorded on this view if there is one, otherwise binds it as an
    // item_hand_other root; the cast relies on that layout resolving to this type.
    return (ItemHandOtherBinding)bind(component, view, R.layout.item_hand_other);
  }
}
