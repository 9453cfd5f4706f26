/*
 * Stamps every outgoing request with language, client type, app version and auth token headers
 * before passing it down the chain.
 */
package com.valnevo.app.http

import com.mivovik.assistant.util.Persistence
import com.blankj.utilcode.util.AppUtils

import okhttp3.Interceptor
import okhttp3.Response

/** 请求头设置 */
class NetworkHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Works on a copy of the request, so headers are added without touching the original;
        // addHeader appends, so a header the request already carries is sent twice rather than
        // replaced.
        val requestBuilder = chain.request().newBuilder()
        // 多语言，在app里统一持久化设置
        requestBuilder.addHeader("Accept-Language", Persistence.getLanguage())
        // 客户端类型
        requestBuilder.addHeader("Client-Type", "ANDROID")
        // 客户端版本号
        val appVersionName = AppUtils.getAppVersionName()
        requestBuilder.addHeader("Client-Version", appVersionName)
        // 请求token
        requestBuilder.addHeader("Authorization", Persistence.getToken())

        // Language and token are read again on every call, so a change to either applies from the
        // next request.
        return chain.proceed(requestBuilder.build())
    }
}
