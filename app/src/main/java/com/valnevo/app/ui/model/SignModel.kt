/*
 * Holds one sign-in record that Gson maps from JSON by the keys shown, observable for data binding
 * and writable with Java serialization.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The defaults on id, userName and sendNum apply only when built from Kotlin code, since Gson
 * skips this constructor, so missing keys leave null or zero, even in non-null fields.
 */
data class SignModel(
    @SerializedName("id")
    val id : Int? = null,
    @SerializedName("ruleId")
    val ruleId : Int,
    @SerializedName("uid")
    val uid : Int,
    @SerializedName("userName")
    val userName : String? = null,
    @SerializedName("channelId")
    val channelId : Int,
    @SerializedName("channelNo")
    val channelNo : String,
    @SerializedName("memberUnitsId")
    val memberUnitsId : Int,
    @SerializedName("memberUnitsNo")
    val memberUnitsNo : String,
    @SerializedName("signDate")
    val signDate: String,
    @SerializedName("continuousDays")
    val continuousDays : Int,
    @SerializedName("isSendCoupon")
    val isSendCoupon : String,
    @SerializedName("sendNum")
    val sendNum : Int? = null,
) : BaseObservable(), Serializable
