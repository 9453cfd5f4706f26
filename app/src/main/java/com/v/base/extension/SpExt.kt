/*
 * Small SharedPreferences helpers over the app-wide file named by VBApplication.sharedPrefName.
 * Each write opens its own editor and calls apply, so the value is committed in memory at once and
 * saved to disk in the background.
 */
package com.v.base.extension

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.v.base.VBApplication

fun sp(): SharedPreferences =
    VBApplication.application.getSharedPreferences(VBApplication.sharedPrefName, Context.MODE_PRIVATE)

fun SharedPreferences.putString(key: String, value: String) = edit().putString(key, value).apply()

fun SharedPreferences.putBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()

/**
 * Stored as JSON (dates as "yyyy-MM-dd HH:mm:ss"); null removes the key.
 */
fun SharedPreferences.putObject(key: String, value: Any?) {
    if (value == null) edit().remove(key).apply()
    else putString(key, GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(value))
}
