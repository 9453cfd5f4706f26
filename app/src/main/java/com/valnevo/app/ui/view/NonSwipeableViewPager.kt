/*
 * A ViewPager that neither intercepts nor consumes touch events, so users cannot swipe between
 * pages and page changes come only through calls such as setCurrentItem.
 */
package com.valnevo.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    // 不拦截触摸事件，从而禁用滑动
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // 返回 false 表示不拦截事件（既允许点击，也不拦截滑动）
        return false
    }

    // 禁用滑动时，阻止触摸事件处理
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 返回 false 表示不响应触摸事件（不滑动，也不处理点击）
        return false
    }
}
