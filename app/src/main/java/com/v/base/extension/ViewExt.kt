/*
 * View and TextView extensions: a click listener that drops repeat taps, chainable appends of
 * styled text, and Glide image loading with optional rounded corners. The append helpers share
 * appendSpan, which wraps the text in a SpannableString covering its full length and returns the
 * same TextView for chaining.
 */
package com.v.base.extension

import android.graphics.Color
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Runs action on click, ignoring clicks within 500 ms of the last handled one on this view.
 */
fun View.click(action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Held per listener, so each view throttles on its own. Taps at 1000, 1300 and 1600 ms
        // run, skip (a 300 ms gap) and run (600 ms since the last handled tap).
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return
            lastClickTime = SystemClock.elapsedRealtime()
            action(v)
        }
    })
}

private fun TextView.appendSpan(text: String, span: Any): TextView {
    append(SpannableString(text).apply { setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })
    return this
}

/**
 * Appends text drawn in color (underlined when underline) that runs onClick when tapped.
 */
fun TextView.appendClickSpan(text: String, @ColorInt color: Int, underline: Boolean, onClick: () -> Unit): TextView {
    // Without LinkMovementMethod the ClickableSpan receives no taps; the transparent highlight
    // hides the pressed background.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    return appendSpan(text, object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underline
        }
    })
}

fun TextView.appendColorSpan(text: String, @ColorInt color: Int): TextView =
    appendSpan(text, ForegroundColorSpan(color))

fun TextView.appendSizeSpan(text: String, proportion: Float = 1.5f): TextView =
    appendSpan(text, RelativeSizeSpan(proportion))

fun ImageView.load(any: Any?, radius: Int = 0) {
    // radius is in pixels; zero or less loads the image with no transform.
    val request = Glide.with(this).load(any)
    (if (radius > 0) request.transform(RoundedCorners(radius)) else request).into(this)
}
