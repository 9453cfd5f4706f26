/*
 * Gives callers the five text views of dialog_chinese_english_thai as fields: tvCancel, tvChinese,
 * tvEnglish, tvThai and tvVi. The static inflate overloads create the layout, and bind wraps an
 * existing root. The overloads without a component add DataBindingUtil's default component and
 * reach the deprecated ones, which pass R.layout.dialog_chinese_english_thai to ViewDataBinding.
 */
package com.valnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnevo.app.R;

public abstract class DialogChineseEnglishThaiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvChinese;

  @NonNull
  public final AppCompatTextView tvEnglish;

  @NonNull
  public final AppCompatTextView tvThai;

  @NonNull
  public final AppCompatTextView tvVi;

  /**
   * Fields are in alphabetical order by name, and a subclass must supply the views in that same
   * order.
   */
  protected DialogChineseEnglishThaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCancel, AppCompatTextView tvChinese, AppCompatTextView tvEnglish,
      AppCompatTextView tvThai, AppCompatTextView tvVi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvThai = tvThai;
    this.tvVi = tvVi;
  }

  @NonNull
  public static DialogChineseEnglishThaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot go unchanged to the
    // component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChineseEnglishThaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChineseEnglishThaiBinding>inflateInternal(inflater, R.layout.dialog_chinese_english_thai, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChineseEnglishThaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChineseEnglishThaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChineseEnglishThaiBinding>inflateInternal(inflater, R.layout.dialog_chinese_english_thai, null, false, component);
  }

  public static DialogChineseEnglishThaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChineseEnglishThaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_chinese_english_thai for the cast to hold.
    return (DialogChineseEnglishThaiBinding)bind(component, view, R.layout.dialog_chinese_english_thai);
  }
}
