/*
 * Describes a sign-in coupon read from JSON through Gson key names, observable for data binding
 * and serializable with Java serialization.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SignCouponModel(
    @SerializedName("couponId")
    val couponId : Int,
    @SerializedName("couponName")
    val couponName : String,
    @SerializedName("days")
    val days : Int,
    @SerializedName("num")
    val num : Int,
) : BaseObservable(), Serializable
