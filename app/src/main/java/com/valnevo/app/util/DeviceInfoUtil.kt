/*
 * Reads device and advertising identifiers, the default user agent and build fields for the
 * running device, and also produces a fresh random UUID. Each getter that calls a system service
 * or Google Play services is wrapped in try/catch and returns an empty string instead of null or
 * an exception, so callers can send the values without checks. The Build getters return the
 * platform fields directly.
 */
package com.valnevo.app.util

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.UUID

object DeviceInfoUtil {

    /**
     * 生成随机UUID
     */
    fun uuid(): String {
        // A new random value on every call, so it does not identify the device across calls.
        return UUID.randomUUID().toString()
    }

    /**
     * 获取IMEI
     */
    fun imei(context: Context): String {
        return try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // From API 26 the IMEI getter is used, and older releases fall back to deviceId; a
            // missing permission or any other exception gives an empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyManager.imei ?: ""
            } else {
                telephonyManager.deviceId ?: ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取IMEI2
     */
    fun imei2(context: Context): String {
        return try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Slot index 1 is the second SIM slot; below API 26 no per-slot call is made, so
                // the result is empty.
                telephonyManager.getImei(1) ?: ""
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取GAID
     */
    fun gaid(context: Context): String {
        return try {
            // This call blocks while Play services answers; any failure, including calling it on
            // the main thread, returns an empty string.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            adInfo.id ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取OAID（固定返回空字符串）
     */
    fun oaid(): String {
        return ""
    }

    /**
     * 获取Android ID
     */
    fun android_id(context: Context): String {
        return try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取UA
     */
    fun ua(context: Context): String {
        return try {
            val userAgent = WebSettings.getDefaultUserAgent(context)
            // The http.agent system property is used only when the WebView default is null.
            userAgent ?: System.getProperty("http.agent") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取设备厂商
     */
    fun manufacturer(): String {
        return Build.MANUFACTURER
    }

    /**
     * 获取设备型号
     */
    fun model(): String {
        return Build.MODEL
    }

    /**
     * 获取操作系统版本
     */
    fun osVersion(): String {
        return Build.VERSION.RELEASE
    }
}
