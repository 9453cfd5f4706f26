/*
 * Gives a view a press effect: a touch shrinks it about its centre, and lifting the finger grows
 * it back and runs the click callback. The constructor installs the touch listener and registers
 * this object as a lifecycle observer. The down flag, shared by the listener and clearAnimation,
 * makes each press undo once and lets a click fire only if the press is still active at lift.
 */
package com.v.base.utils

import android.graphics.Rect
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.lifecycle.LifecycleObserver
import kotlin.math.roundToInt

/**
 * 自定义按钮点击缩放动画效果
 */


class ViewClickAnimatorUtil(var view: View,var onClick: (View) -> Unit) : LifecycleObserver {

    private val animDuration = 150L
    private var down = false
    private var mAnimation: ScaleAnimation? = null

    // Scale factor that shrinks the view by 10dp relative to its width
    private val pressedScale: Float
        get() {
            // For example, at density 2 10dp rounds to 20px, so a 200px-wide view gets 1 - 20/200
            // = 0.9 on both axes.
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10.0f,
                view.context.resources.displayMetrics
            ).roundToInt()
            return 1.0f - size.toFloat() / view.width
        }

    init {

        addTouchListener()
        view.context.vbLifecycleOwner()?.lifecycle?.addObserver(this)

    }


    private fun addTouchListener() {



        // Returning true consumes every event, so the view's own click handling never sees them
        // and clicks come only from dispatchClick.
        view.setOnTouchListener { _, event ->
            val rect = Rect()
            view.getLocalVisibleRect(rect)
            val isInside =
                event.x < rect.right && event.x > rect.left && event.y < rect.bottom && event.y > rect.top

            when (event.action) {
                MotionEvent.ACTION_DOWN -> if (!down) {
                    val scaleAnimation = ScaleAnimation(
                        1.0f, pressedScale, 1.0f, pressedScale,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    scaleAnimation.duration = animDuration
                    // fillAfter keeps the view shrunk until clearAnimation starts the reverse
                    // animation.
                    scaleAnimation.fillAfter = true
                    view.startAnimation(scaleAnimation)
                    down = true
                    view.isPressed = true
                }

                // Leaving the visible area undoes the press without a click and clears down, so
                // the later ACTION_UP fires nothing.
                MotionEvent.ACTION_MOVE -> if (!isInside) {
                    //非view范围内移动
                    clearAnimation(false)
                }

                MotionEvent.ACTION_UP -> clearAnimation(true)

                MotionEvent.ACTION_CANCEL -> clearAnimation(false)

                else -> clearAnimation(false)
            }
            true
        }
    }

    private fun clearAnimation(isUp: Boolean) {
        try {
            view.isPressed = false
            // With no active press nothing happens, so repeated releases neither animate twice nor
            // click twice.
            if (down) {
                down = false
                mAnimation = ScaleAnimation(
                    pressedScale, 1.0f, pressedScale, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                mAnimation!!.duration = animDuration
                if (isUp) dispatchClick()
                view.startAnimation(mAnimation)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.toString().logE()
        }

    }

    private fun dispatchClick() {
        // onClick runs only when isFastClick returns true.
        if (ClickEventUtils.isFastClick()) onClick(view)
    }


}
