/*
 * Context helpers for strings, colors, dp conversion, JSON and finding a LifecycleOwner; the
 * string and color helpers have plain-function twins for Java callers.
 */
package com.v.base.utils

import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.v.base.VBApplication

fun Context.vbGetString(@StringRes id: Int): String = getString(id)

/**
 * The extension also compiles to a static vbGetString(Context, int), so this twin needs a
 * different JVM name.
 */
@JvmName("vbGetStringOf")
fun vbGetString(context: Context, @StringRes id: Int): String = context.getString(id)

fun Context.vbGetColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("vbGetColorOf")
fun vbGetColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/**
 * Adds 0.5 before truncating so the result rounds: 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75,
 * so 8 px.
 */
fun vbDp2px(dp: Int): Int =
    (dp * VBApplication.application.resources.displayMetrics.density + 0.5f).toInt()

fun Any?.vbToJson(): String = Gson().toJson(this)

/**
 * The LifecycleOwner behind this context (an activity, possibly wrapped), or null.
 */
fun Context.vbLifecycleOwner(): LifecycleOwner? {
    var context: Context? = this
    while (context != null && context !is LifecycleOwner) {
        context = (context as? ContextWrapper)?.baseContext
    }
    return context as? LifecycleOwner
}
