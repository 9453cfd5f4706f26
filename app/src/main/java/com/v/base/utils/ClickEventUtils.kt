package com.v.base.utils

import android.os.SystemClock

object ClickEventUtils {
    private const val MIN_INTERVAL = 500L
    private var lastClickTime = 0L

    /**
     * True when the click may run: at least 500 ms since the last one that was let through.
     */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_INTERVAL) return false
        lastClickTime = now
        return true
    }
}
