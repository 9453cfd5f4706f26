/*
 * Draws a horizontal bar split into a red left segment and a green right segment, with a
 * percentage label above each end. setRatio stores the two values and invalidates, and onDraw then
 * divides the width in proportion to them, so the pair need not sum to 100. The dp and sp sizes
 * are converted to pixels once, when the view is built, from the display density.
 */
package com.valnevo.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.valnevo.app.R

class LongShortRatioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val mContext: Context

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * These defaults are drawn until setRatio is first called.
     */
    private var longRatio = 32f
    private var shortRatio = 68f
    private val progressHeight = 6.dpToPx()
    private val progressGap = 2.dpToPx()
    private val progressRadius = 10.dpToPx().toFloat()
    private val textSize = 12.spToPx()
    private val textMargin = 8.dpToPx()

    init {
        mContext = context // 保存Context

        paint.style = Paint.Style.FILL
        // 初始化文字画笔
        textPaint.textSize = this.textSize
        // 使用原生方式获取颜色
        textPaint.color = context.getColor(R.color.white)
    }

    /**
     * When the parent gives no exact or at-most limit, resolveSize falls back to 200dp by 40dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultWidth = 200.dpToPx()
        val defaultHeight = 40.dpToPx()
        val width = resolveSize(defaultWidth, widthMeasureSpec)
        val height = resolveSize(defaultHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The bar sits 8dp below the vertical centre, and the label baseline is progressHeight
        // plus textMargin above the bar's centre line.
        val centerY = height / 2f + 8.dpToPx()
        val textY = centerY - progressHeight - textMargin

        val totalWidth = width - progressGap
        // With the defaults 32 and 68 and a 202px view with a 2px gap, totalWidth is 200 and
        // longWidth is 64. If both ratios are 0, this float division yields NaN.
        val longWidth = totalWidth * longRatio / (longRatio + shortRatio)

        // 使用原生方式获取颜色
        paint.color = context.getColor(R.color.red_2)
        canvas.drawRoundRect(
            0f, centerY - progressHeight / 2,
            longWidth, centerY + progressHeight / 2,
            progressRadius, progressRadius,
            paint
        )

        paint.color = context.getColor(R.color.green_2)
        // The right segment starts one gap past the left one and runs to the view's right edge.
        canvas.drawRoundRect(
            longWidth + progressGap, centerY - progressHeight / 2,
            width.toFloat(), centerY + progressHeight / 2,
            progressRadius, progressRadius,
            paint
        )

        // toInt truncates, so a ratio of 32.7 is shown as 32%.
        val leftText = "${longRatio.toInt()}%"+ mContext.getString(R.string.buy_rise)
        textPaint.color = context.getColor(R.color.red_2)
        canvas.drawText(leftText, 4.dpToPx().toFloat(), textY, textPaint)

        val rightText = "${shortRatio.toInt()}%"+ mContext.getString(R.string.buy_decline)
        textPaint.color = context.getColor(R.color.green_2)
        val rightTextWidth = textPaint.measureText(rightText)
        // The label is right-aligned by measuring its width and leaving a 4dp inset.
        canvas.drawText(rightText, width - rightTextWidth - 4.dpToPx(), textY, textPaint)
    }

    fun setRatio(longRatio: Float, shortRatio: Float) {
        this.longRatio = longRatio
        this.shortRatio = shortRatio
        invalidate()
    }

    private fun Int.dpToPx(): Int {
        return (this * context.resources.displayMetrics.density).toInt()
    }

    private fun Int.spToPx(): Float {
        return this * context.resources.displayMetrics.scaledDensity
    }
}
