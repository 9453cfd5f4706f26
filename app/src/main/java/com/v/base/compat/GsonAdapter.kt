package com.v.base.compat

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Reads and writes through originGson, but a value that does not fit its type gives a default
 * instead of failing the whole parse: "" or "abc" for a number gives 0, an object or array for a
 * String gives its JSON text, anything else gives null.
 */
class GsonAdapter(private val originGson: Gson) : JsonDeserializer<Any>, JsonSerializer<Any> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? =
        try {
            originGson.fromJson(json, typeOfT)
        } catch (e: RuntimeException) {
            when (typeOfT) {
                String::class.java -> if (json.isJsonPrimitive) json.asString else json.toString()
                else -> defaults[typeOfT]
            }
        }

    override fun serialize(src: Any, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        originGson.toJsonTree(src, typeOfSrc)

    private companion object {
        val defaults: Map<Type?, Any> = listOf(0, 0L, 0.0, 0f, false).flatMap {
            listOf(it.javaClass to it, it::class.javaPrimitiveType to it)
        }.toMap()
    }
}
