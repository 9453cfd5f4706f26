/*
 * Builder for GradientDrawable backgrounds. ShapeSelector keeps the shape, fill, corner radius and
 * stroke, and each setter returns the same builder. Each call to create makes a new drawable from
 * the current values. Unset values give a transparent rectangle with square corners and a
 * zero-width stroke.
 */
package com.v.base.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * Builds shape backgrounds in code: SelectorFactory.newShapeSelector().setX(..).create().
 */
object SelectorFactory {
    @JvmStatic
    fun newShapeSelector() = ShapeSelector()

    class ShapeSelector {
        private var shape = GradientDrawable.RECTANGLE
        private var bgColor = Color.TRANSPARENT
        private var cornerRadius = 0
        private var strokeWidth = 0
        private var strokeColor = Color.TRANSPARENT

        // GradientDrawable.RECTANGLE (0) or OVAL (1)
        fun setShape(shape: Int) = apply { this.shape = shape }

        fun setDefaultBgColor(@ColorInt color: Int) = apply { bgColor = color }

        fun setCornerRadius(px: Int) = apply { cornerRadius = px }

        fun setStrokeWidth(px: Int) = apply { strokeWidth = px }

        fun setDefaultStrokeColor(@ColorInt color: Int) = apply { strokeColor = color }

        fun create(): Drawable = GradientDrawable().also {
            it.shape = shape
            it.setColor(bgColor)
            // GradientDrawable uses the corner radius only for rectangles; sizes here are in
            // pixels.
            it.cornerRadius = cornerRadius.toFloat()
            it.setStroke(strokeWidth, strokeColor)
        }
    }
}
