/*
 * Wraps NotificationManagerCompat so that posting, cancelling and checking notification permission
 * catch exceptions instead of passing them to the caller. Each failure only prints a stack trace.
 * notify checks areNotificationsEnabled before it posts. The Context extension at the end builds a
 * new wrapper on every access, so callers share no state.
 */
package com.valnevo.app.util

import android.app.Notification
import android.content.Context
import android.util.Log

import androidx.core.app.NotificationManagerCompat

class SafeNotificationManager(context: Context) {
    /**
     * Obtained once per instance from the context passed in, and used by every method below.
     */
    private val notificationManager = NotificationManagerCompat.from(context)
    private val TAG = "SafeNotification"

    /**
     * 安全地发送通知
     * 
     * @param id 通知ID
     * @param notification 通知对象
     */
    fun notify(id: Int, notification: Notification) {
        try {
            // 检查通知是否被禁用
            if (notificationManager.areNotificationsEnabled()) {
                notificationManager.notify(id, notification)
                Log.d(TAG, "Notification sent successfully with id: $id")
            } else {
                // The notification is dropped with only this warning, and the caller gets no
                // signal that it was not shown.
                Log.w(TAG, "Notifications are disabled for this app")
            }
        } catch (e: SecurityException) {
            // 处理SecurityException
            e.printStackTrace()
        } catch (e: Exception) {
            // 处理其他可能的异常
            e.printStackTrace()
        }
    }

    /**
     * 安全地取消通知
     * 
     * @param id 要取消的通知ID
     */
    fun cancel(id: Int) {
        try {
            notificationManager.cancel(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 安全地取消所有通知
     */
    fun cancelAll() {
        try {
            notificationManager.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查通知是否被允许
     */
    fun areNotificationsEnabled(): Boolean {
        return try {
            notificationManager.areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure is reported as disabled, so callers cannot tell an error from a real
            // denial.
            false
        }
    }
}

/**
 * 创建SafeNotificationManager的扩展属性
 */
val Context.safeNotificationManager: SafeNotificationManager
    get() = SafeNotificationManager(this)
