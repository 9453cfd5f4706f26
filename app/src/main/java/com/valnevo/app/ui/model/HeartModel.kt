/*
 * Holds one command string, which Gson maps to the JSON key cmd.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeartModel(@SerializedName("cmd") val cmd: String):BaseObservable(),Serializable
