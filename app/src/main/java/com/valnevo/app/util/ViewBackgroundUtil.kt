package com.valnevo.app.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

import com.v.base.utils.SelectorFactory
import com.v.base.utils.vbGetColor

/**
 * Each call replaces the view's whole background with a newly built drawable.
 */
object ViewBackgroundUtil {
    /**
     * 设置视图的圆形背景
     * @param context 上下文
     * @param view 需要设置背景的视图
     * @param color 背景颜色
     */
    fun setCircleBackground(context: Context, view: View, color: String) {
        // Color.parseColor throws IllegalArgumentException on a malformed colour string, and
        // nothing here catches it.
        view.background = SelectorFactory.newShapeSelector()
            .setShape(GradientDrawable.OVAL) // 圆形
            .setDefaultBgColor(Color.parseColor(color))
            .create()
    }

    /**
     * 设置视图的圆角背景
     * @param context 上下文
     * @param view 需要设置背景的视图
     * @param backgroundColor 背景颜色资源ID
     * @param cornerRadius 圆角半径资源ID，默认10dp
     */
    fun setRoundBackground(
        context: Context,
        view: View,
        @ColorRes backgroundColor: Int,
        @DimenRes cornerRadius: Int = com.v.base.R.dimen.dp_10
    ) {
        // getDimensionPixelSize rounds to whole pixels. For example, 10dp at density 2.75 is 27.5,
        // which becomes 28px.
        view.background = SelectorFactory.newShapeSelector()
            .setCornerRadius(context.resources.getDimensionPixelSize(cornerRadius))
            .setDefaultBgColor(vbGetColor(context, backgroundColor))
            .create()
    }

    /**
     * 设置视图的带边框圆角背景
     * @param context 上下文
     * @param view 需要设置背景的视图
     * @param backgroundColor 背景颜色资源ID
     * @param strokeColor 边框颜色资源ID
     * @param cornerRadius 圆角半径资源ID，默认10dp
     * @param strokeWidth 边框宽度资源ID，默认1dp
     */
    fun setRoundBackgroundWithStroke(
        context: Context,
        view: View,
        @ColorRes backgroundColor: Int,
        @ColorRes strokeColor: Int,
        @DimenRes cornerRadius: Int = com.v.base.R.dimen.dp_10,
        @DimenRes strokeWidth: Int = com.v.base.R.dimen.dp_1
    ) {
        // The stroke width is rounded the same way, so 1dp at density 1.5 draws 2px. The stroke
        // colour applies only to the default state.
        view.background = SelectorFactory.newShapeSelector()
            .setCornerRadius(context.resources.getDimensionPixelSize(cornerRadius))
            .setStrokeWidth(context.resources.getDimensionPixelSize(strokeWidth))
            .setDefaultStrokeColor(vbGetColor(context, strokeColor))
            .setDefaultBgColor(vbGetColor(context, backgroundColor))
            .create()
    }
}
