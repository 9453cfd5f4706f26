/*
 * Fetches a JSON document from a configurable URL and returns its data map as string pairs. Each
 * instance builds one OkHttpClient with header injection, 10-second timeouts and redirects, plus
 * body logging only when BuildConfig.ENVIRONMENT is false. setUrl must be called before getData,
 * because the URL starts empty and is kept in a mutable field that later calls share.
 */
package com.valnevo.app.util

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.hjq.toast.ToastUtils
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.valnevo.app.BuildConfig
import com.valnevo.app.http.NetworkHeadInterceptor
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class NetworkUtils {

    private val client: OkHttpClient
    private var url: String = ""

    init {
        // 创建OkHttpClient实例
        client = OkHttpClient().newBuilder()
            .addInterceptor(NetworkHeadInterceptor()) //添加Head参数
            .connectTimeout(10, TimeUnit.SECONDS) // 连接超时
            .readTimeout(10, TimeUnit.SECONDS) // 读取超时
            .writeTimeout(10, TimeUnit.SECONDS) // 写入超时
            .followRedirects(true) // 跟随重定向
            .apply {
                // Added after the header interceptor, so the logged requests already carry those
                // headers.
                if (!BuildConfig.ENVIRONMENT){
                    //开启日志拦截器
                    addInterceptor(
                        LoggingInterceptor.Builder() //构建者模式
                            .setLevel(Level.BODY) //打印的等级
                            .log(Log.VERBOSE) // 打印类型
                            .build()
                    )
                }
            }
            .build()
    }

    // 添加设置URL的方法
    fun setUrl(apiUrl: String) {
        url = apiUrl
    }

    suspend fun getData(): Map<String, String>? {
        val request = Request.Builder()
            .url(url)
            .build()

        return try {
            // execute runs synchronously and blocks the thread the coroutine is on until a
            // response arrives or a timeout fires.
            val response = client.newCall(request).execute()

            if (response.isSuccessful) {
                val responseBody = response.body?.string()
                // A null body yields null; otherwise only the data field of the parsed wrapper is
                // returned, and code and msg are dropped.
                responseBody?.let {
                    val output = Gson().fromJson(it, DataResponse::class.java)
                    output.data
                }
            } else {
                // Non-2xx responses show the HTTP reason phrase as a toast and return null.
                ToastUtils.show(response.message)
                response.close()
                null
            }
        } catch (e: IOException) {
            ToastUtils.show(e.message)
            null
        } catch (e: JsonParseException) {
            // A body that is not the expected JSON also returns null.
            null
        }
    }

    // 数据类用于解析响应
    data class DataResponse(
        val code: Int,
        val msg: String?,
        val data: Map<String, String>
    )
}
