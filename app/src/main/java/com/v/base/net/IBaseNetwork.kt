/*
 * Suspending contract to report an event id and send time, returning a Boolean.
 */
package com.v.base.net

interface IBaseNetwork {
    suspend fun logEvent(eventId: String, sendTime: String): Boolean
}
