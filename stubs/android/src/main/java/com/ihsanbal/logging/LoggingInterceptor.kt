// Stand-in for com.ihsanbal.logging.LoggingInterceptor (LoggingInterceptor is not served): hands
// each call to okhttp's served HttpLoggingInterceptor, writing to Android's log with the tag and
// priority set on the builder.
package com.ihsanbal.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptor private constructor(builder: Builder) : Interceptor {
    private val delegate = HttpLoggingInterceptor { message -> Log.println(builder.priority, builder.tag, message) }
        .setLevel(HttpLoggingInterceptor.Level.valueOf(builder.level.name))

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)

    class Builder {
        internal var level = Level.BODY
        internal var priority = Log.INFO
        internal var tag = "LoggingI"

        fun setLevel(level: Level) = apply { this.level = level }

        /** The Android log priority, e.g. Log.VERBOSE. */
        fun log(priority: Int) = apply { this.priority = priority }

        fun tag(tag: String) = apply { this.tag = tag }

        fun build() = LoggingInterceptor(this)
    }
}
