/*
 * Fetches Google Play install referrer data on each call and hands it to a callback as a
 * ReferrerInfo, or as null on any failure. A process-wide instance from getInstance owns a
 * single-thread executor. On that thread each request creates its own InstallReferrerClient and
 * starts the connection. The result arrives later in the state listener, which reads the details,
 * splits the referrer string into key/value pairs and closes the client. The callback therefore
 * runs off the caller's thread.
 */
package com.valnevo.app.util

import android.os.RemoteException
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import android.content.Context

/**
 * 谷歌安装引荐工具类
 * 用于获取Google Play安装引荐数据，支持单例模式
 */
class ReferrerUtil {

    companion object {
        private const val TAG = "ReferrerUtil"

        @Volatile
        private var INSTANCE: ReferrerUtil? = null

        fun getInstance(): ReferrerUtil {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside synchronized stops two threads from each creating one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ReferrerUtil().also { INSTANCE = it }
            }
        }
    }

    /**
     * One worker thread, so connection attempts start in the order they are submitted.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * 引荐结果数据类
     */
    data class ReferrerInfo(
        val rawReferrerUrl: String,
        val referrerClickTimestamp: Long = 0L,
        val installBeginTimestamp: Long = 0L,
        val instantExperienceLaunched: Boolean = false,
        // 解析后的参数
        val code: String? = null,
        val utmSource: String? = null,
        val utmMedium: String? = null,
    )

    /**
     * 初始化并获取安装引荐数据（回调方式）
     * @param context 上下文
     * @param callback 获取引荐数据的回调
     */
    fun getInstallReferrer(
        context: Context,
        callback: (ReferrerInfo?) -> Unit
    ) {
        executor.execute {
            // A new client for each request, so concurrent requests do not share connection state.
            val client = InstallReferrerClient.newBuilder(context).build()

            try {
                client.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        when (responseCode) {
                            InstallReferrerClient.InstallReferrerResponse.OK -> {
                                try {
                                    // Reading the details is a remote call and may throw
                                    // RemoteException, which is reported as null.
                                    val referrerDetails = client.installReferrer
                                    val rawUrl = referrerDetails.installReferrer
                                    // 解析引荐参数
                                    val parsedParams = parseReferrerUrl(rawUrl)
                                    // Keys absent from the referrer leave code, utmSource and
                                    // utmMedium null.
                                    val referrerInfo = ReferrerInfo(
                                        rawReferrerUrl = rawUrl,
                                        referrerClickTimestamp = referrerDetails.referrerClickTimestampSeconds,
                                        installBeginTimestamp = referrerDetails.installBeginTimestampSeconds,
                                        instantExperienceLaunched = referrerDetails.googlePlayInstantParam,
                                        // 解析后的参数
                                        code = parsedParams["code"],
                                        utmSource = parsedParams["utm_source"],
                                        utmMedium = parsedParams["utm_medium"]
                                    )
                                    Log.d(TAG, "Install referrer  返回结果 ")
                                    // The client is closed in finally only after the callback
                                    // returns, so the callback runs while the connection is still
                                    // open.
                                    callback(referrerInfo)
                                    Log.d(TAG, "Install referrer info: $referrerInfo")
                                } catch (e: RemoteException) {
                                    Log.e(TAG, "Error getting install referrer: ${e.message}")
                                    callback(null)
                                } finally {
                                    client.endConnection()
                                }
                            }
                            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                                Log.w(TAG, "Install referrer API not supported")
                                // Each non-OK code reports null first and then closes the client.
                                callback(null)
                                client.endConnection()
                            }
                            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                                Log.w(TAG, "Install referrer service unavailable")
                                callback(null)
                                client.endConnection()
                            }
                            else -> {
                                Log.w(TAG, "Install referrer connection failed: $responseCode")
                                callback(null)
                                client.endConnection()
                            }
                        }
                    }

                    // This listener method never invokes the callback and does not retry.
                    override fun onInstallReferrerServiceDisconnected() {
                        Log.w(TAG, "Install referrer service disconnected")
                        // 不在这里重试
                    }
                })
            } catch (e: Exception) {
                Log.e(TAG, "Error connecting to install referrer service: ${e.message}")
                // A failure thrown synchronously while starting the connection is reported as
                // null.
                callback(null)
            }
        }
    }

    /**
     * 解析引荐URL参数
     * @param referrerUrl 原始引荐URL字符串
     * @return 解析后的参数映射
     */
    private fun parseReferrerUrl(referrerUrl: String): Map<String, String> {
        val params = mutableMapOf<String, String>()

        try {
            Log.d(TAG, "Original referrer URL: $referrerUrl")

            // 直接按&分割获取所有参数
            val parts = referrerUrl.split("&")
            // Splits only on & with no URL decoding. The key is everything before the first = and
            // must be non-empty, and the value is everything after it. Example:
            // "code=ab&utm_source=x=y&=z&flag" gives code=ab and utm_source=x=y, skipping "=z" and
            // "flag". A repeated key keeps its last value.
            for (part in parts) {
                val equalsIndex = part.indexOf("=")
                if (equalsIndex > 0) { // 确保有效的key=value格式
                    val key = part.substring(0, equalsIndex)
                    // A trailing = as in "k=" gives an empty value.
                    val value = if (equalsIndex < part.length - 1) {
                        part.substring(equalsIndex + 1)
                    } else {
                        ""
                    }
                    params[key] = value
                    Log.d(TAG, "Parsed parameter: $key = $value")
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing referrer URL: ${e.message}")
        }

        return params
    }
}
