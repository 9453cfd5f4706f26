// Stand-in for the SolarEngine SDK's com.reyun.solar.engine.SolarEngineConfig (the SDK is served only
// from its vendor's repository).
package com.reyun.solar.engine

class SolarEngineConfig private constructor(val logEnabled: Boolean) {
    class Builder {
        private var logEnabled = false

        /** Log each recorded event to Android's log. */
        fun logEnabled() = apply { logEnabled = true }

        fun build() = SolarEngineConfig(logEnabled)
    }
}
