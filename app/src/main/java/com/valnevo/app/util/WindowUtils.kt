package com.valnevo.app.util

import android.content.Context
import android.content.Intent
import com.valnevo.app.service.BackService

/**
 * Starts and stops BackService, the market WebSocket; starting a running service only reaches it
 * again.
 */
object WindowUtils {
    fun startService(context: Context) {
        context.startService(Intent(context, BackService::class.java))
    }

    fun stopService(context: Context) {
        context.stopService(Intent(context, BackService::class.java))
    }
}
