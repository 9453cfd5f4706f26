// Stand-in for com.tencent.mmkv.MMKV (served, but its native libraries load only on Android
// devices): a JVM key-value store that keeps its strings and string sets as JSON in a file under the
// app's files dir (files/mmkv/mmkv.default), rewritten on every put.
package com.tencent.mmkv

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class MMKV private constructor(private val file: File) {
    private val values: JSONObject = if (file.exists()) JSONObject(file.readText()) else JSONObject()

    @Synchronized
    private fun put(key: String, value: Any?) {
        values.put(key, value)
        file.writeText(values.toString())
    }

    fun putString(key: String, value: String?) = put(key, value)

    @Synchronized
    fun getString(key: String, defaultValue: String?): String? = values.optString(key, null) ?: defaultValue

    fun putStringSet(key: String, value: Set<String>?) = put(key, value?.let { JSONArray(it) })

    @Synchronized
    fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? {
        val array = values.optJSONArray(key) ?: return defaultValue
        return (0 until array.length()).mapTo(HashSet()) { array.getString(it) }
    }

    companion object {
        private var root: File? = null
        private var default: MMKV? = null

        /** Sets the store's folder under the app's files dir and returns its path. */
        @JvmStatic
        @Synchronized
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            if (dir != root) default = null // a new app files dir: reopen from there
            root = dir
            return dir.absolutePath
        }

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV = default ?: MMKV(
            File(root ?: throw IllegalStateException("You should call MMKV.initialize() first."), "mmkv.default")
        ).also { default = it }
    }
}
