/*
 * Turns a string into a SpannableString with a strikethrough across all of it. The line's colour
 * and paint stroke width come from an anonymous StrikethroughSpan subclass. The TextView extension
 * calls addStrikeThrough with its arguments and sets the result as the view's text.
 */
package com.valnevo.app.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.StrikethroughSpan
import android.widget.TextView

object TextStyleUtil {
    /**
     * 给文本添加删除线
     * @param text 需要添加删除线的文本
     * @param color 删除线颜色，默认为半透明白色
     * @param strokeWidth 删除线宽度，默认为4f
     */
    fun addStrikeThrough(
        text: String,
        color: Int = Color.parseColor("#80FFFFFF"),
        strokeWidth: Float = 4f
    ): SpannableString {
        return SpannableString(text).apply {
            setSpan(
                object : StrikethroughSpan() {
                    // This runs with the paint used to draw the spanned text, so setting ds.color
                    // recolours the characters as well as the line.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isStrikeThruText = true
                        ds.color = color
                        ds.strokeWidth = strokeWidth
                    }
                },
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * TextView的扩展函数，直接设置带删除线的文本
     * @param text 需要设置的文本
     * @param color 删除线颜色，默认为半透明白色
     * @param strokeWidth 删除线宽度，默认为4f
     */
    fun TextView.setStrikeThrough(
        text: String,
        color: Int = Color.parseColor("#80FFFFFF"),
        strokeWidth: Float = 4f
    ) {
        this.text = addStrikeThrough(text, color, strokeWidth)
    }
}
