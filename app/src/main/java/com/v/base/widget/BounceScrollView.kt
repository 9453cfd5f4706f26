/*
 * Moves the first child with translationY, instead of scrolling, when a drag goes past an edge.
 * Release animates it back to 0. Moves handled here return true so NestedScrollView does not also
 * scroll them; every other event, including down and up, still reaches the superclass.
 */
package com.v.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.v.base.R

/**
 * A NestedScrollView whose content follows the finger (slowed by damping) when pulled past the top
 * or bottom, and springs back over bounceDelay ms on release. disableBounce turns this off.
 */
class BounceScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private val damping: Float
    private val bounceDelay: Long
    private val disableBounce: Boolean
    private var lastY = 0f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BounceScrollView).run {
            damping = getFloat(R.styleable.BounceScrollView_damping, 0.5f)
            bounceDelay = getInt(R.styleable.BounceScrollView_bounceDelay, 300).toLong()
            disableBounce = getBoolean(R.styleable.BounceScrollView_disableBounce, false)
            recycle()
        }
        // No edge glow is drawn, because the shifted content already shows the overscroll.
        overScrollMode = OVER_SCROLL_NEVER
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val child = getChildAt(0)
        if (disableBounce || child == null) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - lastY
                lastY = ev.y
                val pulled = child.translationY
                // A move is applied while the content is already pulled, or when pulling past an
                // edge that cannot scroll further, as long as the new offset does not cross 0.
                // With damping 0.5, pulled 20 and a 50 px move up, 20 - 25 = -5 crosses 0. That
                // move goes to the superclass and the offset stays at 20.
                if ((pulled > 0 || dy > 0 && !canScrollVertically(-1)) && pulled + dy * damping >= 0 ||
                    (pulled < 0 || dy < 0 && !canScrollVertically(1)) && pulled + dy * damping <= 0
                ) {
                    child.translationY = pulled + dy * damping
                    return true
                }
            }
            // The spring-back runs only if something was pulled. The event still falls through to
            // the superclass below.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (child.translationY != 0f) child.animate().translationY(0f).setDuration(bounceDelay).start()
        }
        return super.onTouchEvent(ev)
    }
}
