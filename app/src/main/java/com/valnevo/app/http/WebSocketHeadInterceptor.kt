/*
 * Adds client type and app version headers to every request passing through this OkHttp
 * interceptor, then hands the request on down the chain.
 */
package com.valnevo.app.http

import com.blankj.utilcode.util.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

class WebSocketHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()
        builder.addHeader("Client-Type", "ANDROID")
        val appVersionName = AppUtils.getAppVersionName()
        builder.addHeader("Client-Version", appVersionName)

        request = builder.build()
        return chain.proceed(request)
    }
}
