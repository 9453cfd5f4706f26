package com.valnevo.app.ui.activity

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores clicks arriving within [debounceTime] milliseconds
 * of the last handled click.
 */
internal abstract class NoDoubleListener(private val debounceTime: Long = 500L) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
            return
        }
        onNoDoubleClick()
        // The timestamp is taken after the handler returns, so a slow handler lengthens the ignore
        // window.
        lastClickTime = SystemClock.elapsedRealtime()
    }

    abstract fun onNoDoubleClick()
}
