package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @describe 下单
 */
data class CreateOrderModel(
    @SerializedName("isCoupon") val isCoupon:Boolean,
    @SerializedName("customerCouponId") val customerCouponId:String,
    @SerializedName("productId") val productId:String,
    @SerializedName("buyDirection") val buyDirection:String,
    @SerializedName("quantity") val quantity:Int,
    @SerializedName("gainLimit") val gainLimit:Int,
    @SerializedName("lossLimit") val lossLimit:Int
):BaseObservable(), Serializable {

}
