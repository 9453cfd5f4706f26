/*
 * Logs each request URL at debug level. If the rest of the chain throws, it logs the exception and
 * rethrows it unchanged.
 */
package com.valnevo.app.http

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class TimberLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // log
        Timber.d(chain.request().url.toString())
        return try {
            chain.proceed(chain.request())
        } catch (e: Exception) {
            Timber.d(e)
            // Rethrowing keeps the failure visible to the caller.
            throw e
        }
    }
}
