/*
 * Finds the real address of an image by sending one GET that does not follow redirects, and keeps
 * the answer in a shared map keyed by the original URL. requestUrlLoad uses the map, or else
 * resolves the address on the IO dispatcher and loads it into an ImageView on the main thread.
 * preloadImage does the same resolution as a suspend call, fills Glide's cache and returns the
 * address. clearUrlCache empties the map, so later calls resolve again.
 */
package com.valnevo.app.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.valnevo.app.http.WebSocketHeadInterceptor
import com.v.base.utils.GlideHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

object loadImageWithUrl {
    /**
     * Written from IO threads and read from the caller's thread, so it is a ConcurrentHashMap.
     * Only successful resolutions are stored, and entries stay until clearUrlCache.
     */
    private val urlCache = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun requestUrlLoad(context: Context, originalUrl: String, imageView: ImageView) {
        // 检查缓存
        urlCache[originalUrl]?.let { cachedUrl ->
            GlideHelper.load(context, cachedUrl, imageView)
            // A cache hit loads at once and returns before a tag is set or any request starts.
            return
        }

        // 为当前ImageView生成唯一标识
        val requestTag = System.nanoTime().toString()
        // A later call on the same view replaces this tag, so the earlier result sees a different
        // tag when it finishes and is dropped.
        imageView.tag = requestTag

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val client = OkHttpClient.Builder()
                    .addInterceptor(WebSocketHeadInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .followRedirects(false)  // 不自动跟随重定向
                    .build()

                val request = Request.Builder()
                    .url(originalUrl)
                    .build()

                // execute blocks until headers arrive, which is why this runs on Dispatchers.IO.
                val response = client.newCall(request).execute()
                // Redirects are not followed, so a 3xx response arrives here and its Location
                // header, resolved against the request URL, becomes the URL to load; a redirect
                // without Location falls back to the original.
                val finalUrl = if (response.isRedirect) {
                    response.header("Location")?.let { response.request.url.resolve(it)?.toString() } ?: originalUrl
                } else {
                    originalUrl
                }
                response.close()

                // A non-redirect response stores the original URL as its own answer, so that URL
                // is not requested again.
                urlCache[originalUrl] = finalUrl

                // The ImageView and Glide are touched only on the main thread.
                withContext(Dispatchers.Main) {
                    // 检查标签是否匹配
                    if (imageView.tag == requestTag) {
                        GlideHelper.load(context, finalUrl, imageView)
                    }
                    // 如果标签不匹配，说明View已被复用，不加载图片
                }
            } catch (e: Exception) {
                // Any failure, including a 30-second timeout, loads the original URL and caches
                // nothing, so the next call tries again.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // 同样检查标签是否匹配
                    if (imageView.tag == requestTag) {
                        GlideHelper.load(context, originalUrl, imageView)
                    }
                }
            }
        }
    }

    fun clearUrlCache() {
        urlCache.clear()
    }

    // 预加载方法
    suspend fun preloadImage(context: Context, originalUrl: String): String {
        return withContext(Dispatchers.IO) {
            try {
                // 检查缓存
                urlCache[originalUrl]?.let { return@withContext it }

                val client = OkHttpClient.Builder()
                    .addInterceptor(WebSocketHeadInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .followRedirects(false)
                    .build()

                val request = Request.Builder()
                    .url(originalUrl)
                    .build()

                val response = client.newCall(request).execute()
                val finalUrl = if (response.isRedirect) {
                    response.header("Location")?.let { response.request.url.resolve(it)?.toString() } ?: originalUrl
                } else {
                    originalUrl
                }
                response.close()

                // 保存到缓存
                urlCache[originalUrl] = finalUrl

                // 预加载到Glide缓存
                withContext(Dispatchers.Main) {
                    // preload fetches the image into Glide's cache without a target view.
                    Glide.with(context).load(finalUrl).preload()
                }

                finalUrl
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure returns the original URL and leaves the cache unchanged.
                originalUrl
            }
        }
    }
}
