/*
 * Draws a round check box whose look depends on one progress value from 0 to 1. setChecked stores
 * the state, cancels any running animator, and then either runs a 200 ms ValueAnimator on progress
 * or sets progress at once; each change calls invalidate so onDraw repaints. A tap goes through
 * setChecked with animation and then calls the listener. The isChecked setter and init go through
 * setChecked without animation and without the listener.
 */
package com.v.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.v.base.R

/**
 * Round check box: an outlined circle that fills (circle_color) and shows a tick when checked,
 * animated. A tap toggles it and tells the listener; setChecked does not.
 */
class AnimCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnCheckedChangeListener {
        fun onChange(view: AnimCheckBox, checked: Boolean)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circleColor: Int
    private val strokeColor: Int
    private val strokeWidth: Float
    /**
     * 0 draws the bare outline and 1 the full fill with an opaque tick. Values in between come
     * only from a running animator.
     */
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private var listener: OnCheckedChangeListener? = null
    private var checked = false

    var isChecked: Boolean
        get() = checked
        set(value) = setChecked(value, false)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AnimCheckBox).run {
            circleColor = getColor(R.styleable.AnimCheckBox_circle_color, Color.parseColor("#1E9E64"))
            strokeColor = getColor(R.styleable.AnimCheckBox_stroke_color, Color.parseColor("#999999"))
            strokeWidth = getDimension(R.styleable.AnimCheckBox_stroke_width, resources.displayMetrics.density)
            // This runs before the click listener is set, so the XML checked state never reaches a
            // listener.
            setChecked(getBoolean(R.styleable.AnimCheckBox_checked, false), false)
            recycle()
        }
        setOnClickListener {
            setChecked(!isChecked, true)
            // This runs right after the animator starts, so the listener gets the new state while
            // the drawing is still moving toward it.
            listener?.onChange(this, isChecked)
        }
    }

    fun setChecked(checked: Boolean, animate: Boolean = true) {
        this.checked = checked
        // Cancelling first keeps two animators from writing progress at once. The new one starts
        // from the current progress, so a tap mid-animation at 0.4 goes back from 0.4, not from 1.
        animator?.cancel()
        val target = if (checked) 1f else 0f
        if (animate) {
            animator = ValueAnimator.ofFloat(progress, target).setDuration(200).apply {
                addUpdateListener { progress = it.animatedValue as Float; invalidate() }
                start()
            }
        } else {
            progress = target
            invalidate()
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The radius is inset by the stroke width so the outline stays inside the view. A 48 by 48
        // px view with a 3 px stroke gives cx = cy = 24 and r = 21.
        val r = minOf(cx, cy) - strokeWidth
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = strokeColor
        canvas.drawCircle(cx, cy, r, paint)
        if (progress <= 0f) return
        paint.style = Paint.Style.FILL
        paint.color = circleColor
        canvas.drawCircle(cx, cy, r * progress, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth * 1.5f
        paint.color = Color.WHITE
        // This is set after color because setting the color also sets alpha. At progress 0.5 the
        // tick alpha is 127; the next draw's strokeColor assignment makes the paint opaque again.
        paint.alpha = (255 * progress).toInt()
        canvas.drawPath(Path().apply {
            moveTo(cx - r * 0.45f, cy)
            lineTo(cx - r * 0.1f, cy + r * 0.35f)
            lineTo(cx + r * 0.45f, cy - r * 0.3f)
        }, paint)
    }
}
