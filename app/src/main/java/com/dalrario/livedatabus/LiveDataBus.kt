package com.dalrario.livedatabus

import androidx.lifecycle.BusLiveData

/**
 * Process-wide event bus: one BusLiveData per key, made on first use. Observers get only the
 * values posted after they registered.
 */
object LiveDataBus {
    private val bus = HashMap<String, BusLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(key: String): BusLiveData<T> =
        bus.getOrPut(key) { Logger.d("get", key); BusLiveData<T>() } as BusLiveData<T>
}
