// Stand-in for the SolarEngine SDK's com.reyun.solar.engine.SolarEngineManager (an analytics SDK
// served only from its vendor's repository): it records the events and the account it is given, in
// memory, and sends nothing anywhere. The distinct id is made once per install and kept in
// SharedPreferences.
package com.reyun.solar.engine

import android.content.Context
import android.util.Log
import com.reyun.solar.engine.infos.SECustomEventModel
import com.reyun.solar.engine.infos.SELoginEventModel
import com.reyun.solar.engine.infos.SERegisterEventModel
import java.util.UUID

class SolarEngineManager private constructor() {
    fun interface OnInitializationCallback {
        fun onInitializationCompleted(code: Int)
    }

    private var distinctId = ""
    private var accountId = ""
    private var config: SolarEngineConfig? = null

    /** Every event tracked so far, oldest first. */
    val trackedEvents: MutableList<Any> = mutableListOf()

    fun preInit(context: Context, appKey: String) {
        val prefs = context.getSharedPreferences("solar_engine", Context.MODE_PRIVATE)
        distinctId = prefs.getString("distinct_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("distinct_id", it).apply() }
    }

    /** Completes with code 0 when an app key is given (nothing needs contacting), else 1. */
    fun initialize(context: Context, appKey: String, config: SolarEngineConfig, callback: OnInitializationCallback) {
        preInit(context, appKey)
        this.config = config
        callback.onInitializationCompleted(if (appKey.isEmpty()) 1 else 0)
    }

    private fun record(event: Any) {
        trackedEvents.add(event)
        if (config?.logEnabled == true) Log.d("SolarEngine", "recorded $event")
    }

    fun trackAppLogin(event: SELoginEventModel) = record(event)

    fun trackAppRegister(event: SERegisterEventModel) = record(event)

    fun track(event: SECustomEventModel) = record(event)

    /** Nothing is ever sent, so there is nothing to flush. */
    fun reportEventImmediately() {
        if (config?.logEnabled == true) Log.d("SolarEngine", "${trackedEvents.size} events recorded, none sent")
    }

    fun getDistinctId() = distinctId

    fun getAccountID() = accountId

    /** The app sets no visitor id, so it stays empty. */
    fun getVisitorID() = ""

    fun login(accountId: String) {
        this.accountId = accountId
    }

    fun logout() {
        accountId = ""
    }

    companion object {
        private val instance = SolarEngineManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
