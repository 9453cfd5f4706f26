package com.valnevo.app.http

import com.mivovik.assistant.util.Persistence
import com.v.base.net.IBaseNetwork
import kotlinx.coroutines.CancellationException

class AppNetworkService : IBaseNetwork {
    override suspend fun logEvent(eventId: String, sendTime: String): Boolean {
        // Any exception but cancellation is printed and returned as false, so callers get a plain
        // success flag and no exception.
        return try {
            val result = Network.apiService.deviceTokensEvent(
                mapOf(
                    "eventId" to eventId,
                    "sendTime" to sendTime,
                    "deviceToken" to Persistence.getFcmToken(),
                )
            )
            result.isSuccess
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
