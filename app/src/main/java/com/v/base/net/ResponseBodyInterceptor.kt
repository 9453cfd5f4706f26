package com.v.base.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands each response with a copy of its body text to intercept(response, url, body); the
 * response's own body stays unread.
 */
abstract class ResponseBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val body = if (response.body == null) "" else response.peekBody(Long.MAX_VALUE).string()
        return intercept(response, request.url.toString(), body)
    }

    abstract fun intercept(response: Response, url: String, body: String): Response
}
