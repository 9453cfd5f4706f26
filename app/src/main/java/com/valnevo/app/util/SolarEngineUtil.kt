/*
 * Singleton that drives the SolarEngineManager analytics SDK. It pre-initialises and initialises
 * the SDK with Config.APP_Key, reports login, register and custom events, and exposes device and
 * account identifiers. isInitialized changes only inside initialize. It is set false when the key
 * is empty or an exception is thrown, and true or false in the SDK callback depending on whether
 * the code is 0. setLoginActions works with that flag: it runs its block right away once the SDK
 * is initialised, and otherwise stores the block for the success callback to run. The tracking,
 * login and logout calls catch exceptions and log them.
 */
package com.valnevo.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import com.mivovik.assistant.util.UserManager
import com.reyun.solar.engine.SolarEngineConfig
import com.reyun.solar.engine.SolarEngineManager
import com.reyun.solar.engine.infos.SECustomEventModel
import com.reyun.solar.engine.infos.SELoginEventModel
import com.reyun.solar.engine.infos.SERegisterEventModel
import com.valnevo.app.config.Config

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

object SolarEngineUtil {
    private const val TAG = "SolarEngineManager"
    /**
     * Starts false and becomes true only in the initialize callback when the result code is 0.
     */
    private var isInitialized = false
    /**
     * Holds at most one pending block, so a second setLoginActions call before initialisation
     * replaces the first. It is not cleared after it runs.
     */
    private var loginActions: (() -> Unit)? = null

    fun isInitialized(): Boolean = isInitialized

    fun setLoginActions(actions: () -> Unit) {
        // If initialisation has already succeeded, the block runs at once with its exceptions
        // logged. Otherwise it waits for the success callback at 157.
        if (isInitialized) {
            try {
                actions.invoke()
            } catch (e: Exception) {
                Log.e(TAG, "执行操作失败: ${e.message}")
            }
        } else {
            loginActions = actions
        }
    }

    /**
     * 预初始化SDK
     * @param context Application Context
     */
    fun preInit(context: Context) {
        try {
            Log.e(TAG, "preInit1")
            val appKey = Config.APP_Key
            Log.e(TAG, "appKey:$appKey")
            // With an empty key, pre-initialisation is skipped and nothing is logged.
            if (appKey.isNotEmpty()) {
                Log.e(TAG, "preInit2")
                SolarEngineManager.getInstance().preInit(context, appKey)
            }
        } catch (e: Exception) {
            Log.e(TAG, "预初始化异常: ${e.message}")
        }
    }

    /**
     * 初始化SDK
     * @param context Application
     */
    fun initialize(context: Context) {
        try {
            Log.e(TAG, "初始化1")
            val appKey = Config.APP_Key
            Log.e(TAG, "appKey:$appKey")
            // Returning here means the SDK is never initialised, so a block stored by
            // setLoginActions never runs.
            if (appKey.isEmpty()) {
                isInitialized = false
                return
            }
            val config = SolarEngineConfig.Builder().apply { logEnabled() }
            Log.e(TAG, "初始化2")
            SolarEngineManager.getInstance().initialize(context, appKey, config.build()) { code ->
                isInitialized = (code == 0)
                if (isInitialized) {
                    Log.e(TAG, "初始化成功")
                    loginActions?.invoke()
                } else {
                    Log.e(TAG, "初始化失败，code:$code")
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "初始化异常: ${e.message}")
            isInitialized = false
        }
    }

    fun trackAppLogin(loginType: String, status: String, properties: Map<String, Any>? = null) {
        try {
            val loginEventProperties = JSONObject()
            // A null map gives an empty JSONObject. Otherwise each entry is copied as-is, with no
            // Date conversion, unlike trackCustomEvent at 311.
            properties?.forEach { (key, value) ->
                loginEventProperties.put(key, value)
            }
            val eventModel = SELoginEventModel(
                loginType,
                status,
                loginEventProperties
            )
            SolarEngineManager.getInstance().trackAppLogin(eventModel)
        } catch (e: Exception) {
            Log.e(TAG, "上报登录事件异常: ${e.message}")
        }
    }

    fun trackAppRegister(registerType: String, status: String, properties: Map<String, Any>? = null) {
        try {
            val registerEventProperties = JSONObject()
            properties?.forEach { (key, value) ->
                registerEventProperties.put(key, value)
            }
            val eventModel = SERegisterEventModel(
                registerType,
                status,
                registerEventProperties
            )
            SolarEngineManager.getInstance().trackAppRegister(eventModel)
        } catch (e: Exception) {
            Log.e(TAG, "上报注册事件异常: ${e.message}")
        }
    }


/**
 * Unlike the tracking methods, these identifier getters have no try/catch, so an exception from
 * SolarEngineManager reaches the caller.
 */
fun distinct_id():String{
    return SolarEngineManager.getInstance().getDistinctId()
}

    fun getAppKey():String{
        return Config.APP_Key
    }

    fun account_id():String{
        return SolarEngineManager.getInstance().getAccountID()
    }
    fun visitor_id():String{
        return SolarEngineManager.getInstance().getVisitorID()
    }
    /**
     * 获取设备UUID
     * @return 设备的UUID
     */
    fun uuid(): String {
        return DeviceInfoUtil.uuid()
    }

    /**
     * 获取设备IMEI (SIM卡1)
     * @return 空字符串
     */
    fun imei(): String {
        return ""
    }

    /**
     * 获取设备IMEI2 (SIM卡2)
     * @return 空字符串
     */
    fun imei2(): String {
        return ""
    }

    /**
     * 获取Google Advertising ID
     * @param context Context
     * @return Google广告ID
     */
    fun gaid(context: Context): String {
        return DeviceInfoUtil.gaid(context)
    }

    /**
     * 获取OAID (Open Anonymous Device Identifier)
     * @return 空字符串
     */
    fun oaid(): String? {
        return ""
    }

    /**
     * 获取Android ID
     * @param context Context
     * @return Android ID
     */
    @SuppressLint("HardwareIds")
    fun android_id(context: Context): String {
        return DeviceInfoUtil.android_id(context)
    }

    /**
     * 获取User-Agent
     * @param context Context
     * @return 设备的User-Agent字符串
     */
    fun ua(context: Context): String {
        return DeviceInfoUtil.ua(context)
    }
    /**
     * 退出登录
     */
    fun logout() {
        try {
            SolarEngineManager.getInstance().logout()
        } catch (e: Exception) {
            Log.e(TAG, "退出登录异常: ${e.message}")
        }
    }
    fun login(accountId: String) {
        try {
            SolarEngineManager.getInstance().login(accountId)
        } catch (e: Exception) {
            Log.e(TAG, "登录异常: ${e.message}")
        }
    }
    /**
     * 将日期转换为可读的时间格式
     * @param date 日期，默认为当前时间
     * @return 格式化的时间字符串（yyyy-MM-dd HH:mm:ss.SSS）
     */
    private fun formatDateTime(date:Date = Date()): String {
        // A new formatter is created on each call, so no instance is shared. Output follows the
        // device's default locale and time zone, with millisecond precision.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * 上报自定义事件
     * @param eventName 事件名称
     * @param properties 事件属性，可选
     */
    fun trackCustomEvent(eventName: String, properties: Map<String, Any>? = null) {
        try {
            val eventProperties = JSONObject()
            // Date values become formatted strings through formatDateTime, and every other value
            // is put unchanged. Only this overload converts Dates.
            properties?.forEach { (key, value) ->
                when (value) {
                    is Date -> {
                        // 对时间类型特殊处理
                        eventProperties.put(key, formatDateTime(value))
                    }

                    else -> {
                        eventProperties.put(key, value)
                    }
                }
            }

            // This overload passes no preset data, only the built properties.
            val eventModel = SECustomEventModel(
                eventName,
                null,
                eventProperties
            )
            SolarEngineManager.getInstance().track(eventModel)
            // The log shows the caller's original map, not the JSONObject with Dates converted.
            Log.d(TAG, "上报自定义事件: $eventName, 属性: $properties")

            // 为了确保事件尽快上报，可以调用立即上报功能
            SolarEngineManager.getInstance().reportEventImmediately()
        } catch (e: Exception) {
            Log.e(TAG, "上报自定义事件异常: ${e.message}")
        }
    }

    /**
     * 上报自定义事件（带预置数据）
     * @param eventName 事件名称
     * @param preEventData 预置数据
     * @param properties 事件属性，可选
     */
    fun trackCustomEvent(
        eventName: String,
        preEventData: JSONObject?,
        properties: Map<String, Any>? = null
    ) {
        try {
            val eventProperties = JSONObject()
            // Values go in unchanged here, so a Date is not formatted as it is at 311.
            properties?.forEach { (key, value) ->
                eventProperties.put(key, value)
            }

            val eventModel = SECustomEventModel(
                eventName,
                preEventData,
                eventProperties
            )
            SolarEngineManager.getInstance().track(eventModel)
            Log.d(
                TAG,
                "上报自定义事件: $eventName, 预置数据: $preEventData, 属性: $properties"
            )
        } catch (e: Exception) {
            Log.e(TAG, "上报自定义事件异常: ${e.message}")
        }
    }

    /**
     * 通用事件点击上报
     * @param eventName 事件名称
     * @param additionalProperties 额外的属性（可选）
     */
    fun trackUserClickEvent(eventName: String, additionalProperties: Map<String, Any>? = null) {
        // With no current user, the click is not reported at all.
        val user = UserManager.user ?: return
        // click_time is a Date, so the overload called at 384 turns it into a formatted string.
        val properties = mutableMapOf<String, Any>(
            "user_id" to user.userInfoVo.id,
            "click_time" to Date()
        )
        // putAll comes after the defaults, so an additional "user_id" or "click_time" key
        // overrides them.
        additionalProperties?.let { properties.putAll(it) }
        
        // With two arguments and a Map, this call resolves to the overload without preEventData,
        // which formats Dates and reports at once.
        trackCustomEvent(eventName, properties)
    }
}
