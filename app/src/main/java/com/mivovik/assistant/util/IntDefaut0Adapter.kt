/*
 * Lets Gson read an Int field leniently: an empty string, or text that fails integer parsing with
 * NumberFormatException, becomes 0; any other value gives its integer value.
 */
package com.mivovik.assistant.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class IntDefaut0Adapter : JsonDeserializer<Int> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int {
        if (json?.asString == ""){
            return 0
        }
        return try {
            json!!.asInt
        } catch (e: NumberFormatException) {
            0
        }
    }

}
