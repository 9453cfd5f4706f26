// Stand-in for Serialize's com.drake.serialize.intent extensions (Serialize is not served).
package com.drake.serialize.intent

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/** Puts each pair into the intent's extras (null, Parcelable or Serializable values). */
fun Intent.withArguments(vararg params: Pair<String, Any?>): Intent {
    for ((key, value) in params) when (value) {
        null -> putExtra(key, null as String?)
        is Parcelable -> putExtra(key, value)
        is Serializable -> putExtra(key, value)
        else -> throw IllegalArgumentException("Extra $key: ${value.javaClass.name} is neither Parcelable nor Serializable")
    }
    return this
}

/** Starts the activity in a new task, as a non-activity context must. */
fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
