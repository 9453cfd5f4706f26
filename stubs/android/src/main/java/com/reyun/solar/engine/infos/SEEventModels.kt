// Stand-ins for the SolarEngine SDK's event models in com.reyun.solar.engine.infos (the SDK is
// served only from its vendor's repository): plain holders of what the app tracks.
package com.reyun.solar.engine.infos

import org.json.JSONObject

data class SELoginEventModel(val loginType: String, val status: String, val customProperties: JSONObject)

data class SERegisterEventModel(val registerType: String, val status: String, val customProperties: JSONObject)

data class SECustomEventModel(val eventName: String, val presetProperties: JSONObject?, val customProperties: JSONObject)
