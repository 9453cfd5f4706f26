/*
 * Wraps a cmd string with a SocketDataModel payload, mapped by Gson under the keys cmd and data.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SocketLoginModel(
    @SerializedName("cmd") val cmd: String,
    @SerializedName("data") val data: SocketDataModel
)  : BaseObservable(), Serializable
