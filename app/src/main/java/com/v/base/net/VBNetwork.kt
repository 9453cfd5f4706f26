/*
 * Base class that creates a Retrofit service on each getApi call. Subclasses customise a fresh
 * OkHttpClient.Builder and a Retrofit.Builder that already has the base URL and client.
 */
package com.v.base.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class VBNetwork {
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    private fun getOkHttpClient(): OkHttpClient {
        return setHttpClientBuilder(OkHttpClient.Builder()).build()
    }

    /**
     * Each call creates a new OkHttpClient and a new Retrofit instance.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl).client(getOkHttpClient())
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }
}
