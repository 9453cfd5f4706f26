/*
 * Extension functions that put a fixed list of fragments into a ViewPager2 or a legacy ViewPager
 * and pass page-selection events to a lambda. The with functions install an adapter whose page
 * count and pages come straight from the list. They return the pager so a listener can be chained.
 * The onPageSelected functions register a listener and work whatever adapter is set.
 */
package com.v.base.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * Position n shows list[n]. The adapter keeps a reference to the list, not a copy, so its size is
 * read on each adapter call.
 */
fun ViewPager2.with(context: FragmentActivity, list: List<Fragment>): ViewPager2 {
    adapter = object : FragmentStateAdapter(context) {
        override fun getItemCount() = list.size

        override fun createFragment(position: Int) = list[position]
    }
    return this
}

/**
 * Each call registers a new callback and nothing here unregisters it, so two calls run their
 * lambdas on every selection.
 */
fun ViewPager2.onPageSelected(block: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            block.invoke(position)
        }
    })
}

fun ViewPager.with(fragmentManager: FragmentManager, list: List<Fragment>): ViewPager {
    adapter = object : FragmentStatePagerAdapter(fragmentManager) {
        override fun getCount() = list.size

        override fun getItem(position: Int) = list[position]
    }
    return this
}

fun ViewPager.onPageSelected(pageSelected: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int, positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            pageSelected(position)
        }
    })
}
