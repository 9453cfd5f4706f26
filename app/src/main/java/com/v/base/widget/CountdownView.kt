package com.v.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * "Get code" button: start() disables it and shows the seconds left ("59s"...) for totalTime
 * seconds, then restores its text; stop() ends the count at once.
 */
class CountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var totalTime = 60
    private var remaining = 0
    private var normalText: CharSequence = ""

    private val tick = object : Runnable {
        override fun run() {
            if (--remaining <= 0) {
                stop()
            } else {
                text = "${remaining}s"
                postDelayed(this, 1000)
            }
        }
    }

    fun start() {
        if (remaining <= 0) normalText = text
        removeCallbacks(tick)
        remaining = totalTime
        isEnabled = false
        text = "${remaining}s"
        postDelayed(tick, 1000)
    }

    fun stop() {
        removeCallbacks(tick)
        if (remaining > 0 || !isEnabled) text = normalText
        remaining = 0
        isEnabled = true
    }
}
