/*
 * Builds BlinkGreenAnimation objects that run on a RelativeLayout between white and a second
 * color, which is red50, green50 or white again. The three builders use the same settings and
 * differ only in that second color. With repeatCount 0, each animation makes one 800 ms pass,
 * because Animation applies REVERSE only when it repeats. Callers start the returned animation
 * themselves.
 */
package com.mivovik.assistant.util

import android.content.Context
import android.view.animation.Animation
import android.widget.RelativeLayout
import com.mivovik.assistant.ui.view.BlinkGreenAnimation
import com.valnevo.app.R
import com.v.base.utils.vbGetColor

/**
 * 创建动画
 * */
class SetBgAnimationUtils {
    /**
     * Stateless factory methods: each call creates a new animation, so two views never share one
     * instance.
     */
    companion object{
        fun buildRedAnimation(context: Context, relativeLayout: RelativeLayout): BlinkGreenAnimation
        {
            val anim = BlinkGreenAnimation(
                relativeLayout,
                context.vbGetColor(R.color.white),
                context.vbGetColor(R.color.red50)
            )
            //设置动画时长.
            anim.duration = 800
            //设置为倒序闪烁.
            anim.repeatMode = Animation.REVERSE
            //设置动画重复次数：若要无限闪烁则设为Animation.INFINITE.
            anim.repeatCount = 0

            return anim
        }

        fun buildGreenAnimation(context: Context, relativeLayout: RelativeLayout): BlinkGreenAnimation
        {
            val anim = BlinkGreenAnimation(
                relativeLayout,
                context.vbGetColor(R.color.white),
                context.vbGetColor(R.color.green50)
            )
            //设置动画时长.
            anim.duration = 800
            //设置为倒序闪烁.
            anim.repeatMode = Animation.REVERSE
            //设置动画重复次数：若要无限闪烁则设为Animation.INFINITE.
            anim.repeatCount = 0

            return anim
        }

        /**
         * Both colors passed in are white, unlike the red and green builders.
         */
        fun buildWhiteAnimation(context: Context, relativeLayout: RelativeLayout): BlinkGreenAnimation
        {
            val anim = BlinkGreenAnimation(
                relativeLayout,
                context.vbGetColor(R.color.white),
                context.vbGetColor(R.color.white)
            )
            //设置动画时长.
            anim.duration = 800
            //设置为倒序闪烁.
            anim.repeatMode = Animation.REVERSE
            //设置动画重复次数：若要无限闪烁则设为Animation.INFINITE.
            anim.repeatCount = 0

            return anim
        }
    }
}
