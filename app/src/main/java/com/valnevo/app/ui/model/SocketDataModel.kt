/*
 * Pairs clientType with token under those JSON keys; SocketLoginModel nests it as its data field.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SocketDataModel(
    @SerializedName("clientType") val clientType: String,
    @SerializedName("token") val token: String
)  : BaseObservable(), Serializable
