/*
 * Builder-based holder of network settings: base URL, OkHttp client and Retrofit builder. Builder
 * collects values through chainable setters, and build() copies them into VBNetOptions. If no
 * client was supplied, a default one is built at that moment. So setLogEnabled must be called
 * before build() to decide whether the logging interceptor is added.
 */
package com.v.base.net

import android.util.Log
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class VBNetOptions(builder: Builder) {
    private var logEnabled: Boolean = builder.logEnabled
    private var isNetToast: Boolean = builder.isNetToast
    var baseUrl: String? = builder.baseUrl
    /**
     * A supplied client is used as it is, so logEnabled has no effect on it.
     */
    var okHttpClient: OkHttpClient = builder.okHttpClient ?: builder.defaultClient()
    var retrofitBuilder: Retrofit.Builder = builder.retrofitBuilder

    class Builder() {
        internal var logEnabled: Boolean = true
        internal var isNetToast: Boolean = true
        internal var baseUrl: String? = null
        internal var okHttpClient: OkHttpClient? = null

        /**
         * Defaults: 10 s connect, 5 s read and write timeouts, redirects followed, full bodies
         * logged at verbose level when logEnabled.
         */
        internal fun defaultClient() = OkHttpClient.Builder().apply {
            connectTimeout(10L, TimeUnit.SECONDS)
            readTimeout(5L, TimeUnit.SECONDS)
            writeTimeout(5L, TimeUnit.SECONDS)
            followRedirects(true)
            // 日志拦截器
            if (logEnabled) {
                addInterceptor(
                    LoggingInterceptor
                        .Builder()
                        .setLevel(Level.BODY)
                        .log(Log.VERBOSE)
                        .build()
                )
            }
        }.build()
        /**
         * Created once per Builder with VBGsonConvertFactory already added. setRetrofitBuilder
         * replaces it entirely, including that converter.
         */
        internal var retrofitBuilder: Retrofit.Builder =
            Retrofit.Builder().apply {
                addConverterFactory(VBGsonConvertFactory.create())
            }

        /**
         * Each setter returns the Builder through apply, so calls can be chained and ended with
         * build().
         */
        fun setBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun setLogEnabled(logEnable: Boolean) = apply { this.logEnabled = logEnable }

        fun setNetToast(isNetToast: Boolean) = apply { this.isNetToast = isNetToast }

        fun setOkHttpClient(okHttpClient: OkHttpClient) = apply { this.okHttpClient = okHttpClient }

        fun setRetrofitBuilder(retrofitBuilder: Retrofit.Builder) =
            apply { this.retrofitBuilder = retrofitBuilder }

        fun build() = VBNetOptions(this)
    }

    override fun toString(): String {
        return "ShineOptions(baseUrl=$baseUrl)"
    }
}
