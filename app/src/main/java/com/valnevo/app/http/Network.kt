/*
 * Configures the OkHttp client and Retrofit builder that VBNetwork passes in, and exposes one
 * lazily built API service. Interceptors run in the order they are added: the header interceptor,
 * a body logger for the channel-binding endpoint, debug-only logging when BuildConfig.ENVIRONMENT
 * is false, then TokenInterceptor. Responses are converted with Gson.
 */
package com.valnevo.app.http

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.valnevo.app.BuildConfig
import com.valnevo.app.config.Config
import com.v.base.net.VBNetwork
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class Network : VBNetwork() {
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.addInterceptor(NetworkHeadInterceptor())
        builder.followRedirects(true).followSslRedirects(true)
        builder.connectTimeout(20, TimeUnit.SECONDS)
        builder.readTimeout(20, TimeUnit.SECONDS)
        builder.writeTimeout(20, TimeUnit.SECONDS)
        builder.addInterceptor { chain ->
            val request = chain.request()
            // The channel-binding request is logged with full bodies in every build, and all other
            // requests pass straight through.
            if (request.url.toString().contains("appAuth/getChannelBindByInv")) {
                LoggingInterceptor.Builder().setLevel(Level.BODY).tag("http").build().intercept(chain)
            } else {
                chain.proceed(request)
            }
        }
        if (!BuildConfig.ENVIRONMENT) {
            builder.addInterceptor { chain ->
                val request = chain.request()
                val url = request.url.toString()
                // The channel-binding URL is skipped here because the interceptor above already
                // logs it, and the article-list URL is never body-logged.
                if (url.contains("appAuth/getChannelBindByInv") || url.contains("weipan/consult/article/list")) {
                    chain.proceed(request)
                } else {
                    LoggingInterceptor.Builder().setLevel(Level.BODY).tag("http")
                        .build().intercept(chain)
                }
            }.addInterceptor(TimberLogInterceptor())
        }
        builder.addInterceptor(TokenInterceptor())
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create())
        return builder
    }

    companion object {
        private val instance: Network by lazy { Network() }
        /**
         * The service is created once, on first access, against Config.COMPANY_URL, through the
         * single lazy Network instance.
         */
        val apiService: NetworkApi by lazy {
            instance.getApi(NetworkApi::class.java, Config.COMPANY_URL)
        }
    }
}
