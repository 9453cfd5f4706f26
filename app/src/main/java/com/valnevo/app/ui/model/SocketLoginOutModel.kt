/*
 * Carries only a cmd string, mapped by Gson under the key cmd.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SocketLoginOutModel(


    @SerializedName("cmd") val cmd: String


)  : BaseObservable(), Serializable
