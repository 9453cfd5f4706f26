package com.valnevo.app.util

import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.DimenRes

/**
 * TextView大小工具类
 * 用于设置TextView的文字大小
 */
object TextSizeUtils {
    /**
     * 设置TextView的文字大小（使用资源ID）
     * @param textView 要设置的TextView
     * @param dimenResId dimensions.xml中定义的dimension资源ID
     */
    fun setTextSizePx(textView: TextView, @DimenRes dimenResId: Int) {
        // getDimension already returns pixels, so the size is applied in px to avoid scaling it a
        // second time.
        val dimension = textView.context.resources.getDimension(dimenResId)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension)
    }

    /**
     * 设置TextView的文字大小（使用SP值）
     * @param textView 要设置的TextView
     * @param spSize 文字大小（单位：sp）
     */
    fun setTextSizeSp(textView: TextView, spSize: Float) {
        // SP sizes follow the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize)
    }

    /**
     * 设置TextView的文字大小（使用DP值）
     * @param textView 要设置的TextView
     * @param dpSize 文字大小（单位：dp）
     */
    fun setTextSizeDp(textView: TextView, dpSize: Float) {
        // DIP sizes ignore the user's font scale, unlike setTextSizeSp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpSize)
    }
}
