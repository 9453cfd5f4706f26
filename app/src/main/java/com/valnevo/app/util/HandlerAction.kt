package com.valnevo.app.util

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Posts to one shared main-thread Handler, tagged with the implementing object, so
 * removeCallbacks() with no argument clears everything this object posted.
 */
interface HandlerAction {

    fun post(r: Runnable): Boolean = postDelayed(r, 0)

    fun postDelayed(r: Runnable, delayMillis: Long): Boolean =
        HANDLER.postAtTime(r, this, SystemClock.uptimeMillis() + delayMillis.coerceAtLeast(0))

    fun removeCallbacks(r: Runnable) = HANDLER.removeCallbacks(r)

    fun removeCallbacks() = HANDLER.removeCallbacksAndMessages(this)

    companion object {
        val HANDLER = Handler(Looper.getMainLooper())
    }
}
