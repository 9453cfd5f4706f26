/*
 * Animates a RelativeLayout's background between two ARGB colors. On each frame,
 * applyTransformation blends the two colors by the interpolated time and sets the result as the
 * layout's background.
 */
package com.mivovik.assistant.ui.view

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.RelativeLayout

class BlinkGreenAnimation(
    private val relativeLayout: RelativeLayout,
    customStartColor: Int, // 开始颜色
    customEndColor: Int // 结束颜色
) : Animation() {

    private val startColor: Int = customStartColor
    private val endColor: Int = customEndColor

    /**
     * The end color is passed as the blend's start, so the background begins at endColor and fades
     * to startColor as interpolatedTime goes from 0 to 1.
     */
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val color = interpolateColor(endColor, startColor, interpolatedTime)
        relativeLayout.setBackgroundColor(color)
    }

    /**
     * Blends each 8-bit channel linearly and truncates it with toInt(). For example, 0xFF000000 to
     * 0xFF00FF00 at 0.5 gives green 127 (from 127.5), while alpha stays 255.
     */
    fun interpolateColor(startColor: Int, endColor: Int, fraction: Float): Int {
        val startA = startColor shr 24 and 0xff
        val startR = startColor shr 16 and 0xff
        val startG = startColor shr 8 and 0xff
        val startB = startColor and 0xff
        val endA = endColor shr 24 and 0xff
        val endR = endColor shr 16 and 0xff
        val endG = endColor shr 8 and 0xff
        val endB = endColor and 0xff

        return ((startA + (endA - startA) * fraction).toInt() shl 24) or
                ((startR + (endR - startR) * fraction).toInt() shl 16) or
                ((startG + (endG - startG) * fraction).toInt() shl 8) or
                (startB + (endB - startB) * fraction).toInt()
    }
}
