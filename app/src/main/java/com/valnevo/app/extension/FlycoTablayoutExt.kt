/*
 * Extension functions bind a SlidingTabLayout to a ViewPager with one title per page, and turn its
 * two-method tab listener into lambdas.
 */
package com.valnevo.app.extension

import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 滑动Tab
 */

fun SlidingTabLayout.with(pager: ViewPager, list: List<String>): SlidingTabLayout {
    setViewPager(pager, list.toTypedArray())
    return this
}

fun SlidingTabLayout.listenTabChange(
    select: (Int) -> Unit,
    reselect: ((Int) -> Unit)? = null
) {
    setOnTabSelectListener(object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            select(position)
        }

        override fun onTabReselect(position: Int) {
            // A reselect on the current tab does nothing when no reselect handler is passed.
            reselect?.invoke(position)
        }
    })
}
