/*
 * Pairs an integer code with an untyped payload, under the Gson JSON keys "code" and "data".
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance fails if the payload object is not itself Serializable.
 */
data class MessageEventModel(

	@field:SerializedName("code")
	val code: Int,

	@field:SerializedName("data")
	val data: Any

)  : BaseObservable(), Serializable {

}
