/*
 * Holds one entry of the sign-in list inside SignItemModel, with the same JSON keys as SignModel
 * but no defaults.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only userName and sendNum are nullable, and isSendCoupon stays the raw JSON string, yet Gson can
 * still leave non-null fields null when a key is absent.
 */
data class SignMonthModel(
    @SerializedName("id")
    val id : Int,
    @SerializedName("ruleId")
    val ruleId : Int,
    @SerializedName("uid")
    val uid : Int,
    @SerializedName("userName")
    val userName : String?,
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
    val sendNum : Int?,
) : BaseObservable(), Serializable
