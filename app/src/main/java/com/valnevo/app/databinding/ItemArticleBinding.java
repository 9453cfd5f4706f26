/*
 * Gives typed access to the views of the item_article layout (its text labels, image and image
 * container) and supplies static factories for that binding. The inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). They forward to the overloads
 * that call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_article.
 * The root RelativeLayout has no public field; callers reach it through getRoot().
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArticle;

  @NonNull
  public final RelativeLayout rlIvArticle;

  @NonNull
  public final AppCompatTextView tvArticleName;

  @NonNull
  public final AppCompatTextView tvArticleSource;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Fields are assigned in alphabetical order; ItemArticleBindingImpl supplies each from its own
   * binding slot.
   */
  protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArticle, RelativeLayout rlIvArticle, AppCompatTextView tvArticleName,
      AppCompatTextView tvArticleSource, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticle = ivArticle;
    this.rlIvArticle = rlIvArticle;
    this.tvArticleName = tvArticleName;
    this.tvArticleSource = tvArticleSource;
    this.tvTime = tvTime;
  }

  /**
   * attachToRoot false lets root supply layout params while the caller decides when to add the
   * view.
   */
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root with no parent layout params.
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_article instead of inflating a new one.
   */
  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the data binding mapper constructs, and the result
    // is cast to this type.
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }
}
