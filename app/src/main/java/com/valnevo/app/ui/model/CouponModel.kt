/*
 * Holds one coupon record for a user, with validity times, use state, channel and product fields,
 * in a form that data binding can observe and Java serialization can pass along.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * productType is the only var, and assigning it sends no change notification. Any value stored in
 * an Any? field must itself be Serializable, or writing this object throws.
 */
data class CouponModel(
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: Any?,
    val remark: Any?,
    val id: Int,
    val giveLogId: Any?,
    val uid: Int,
    val userName: Any?,
    val phoneNumber: String,
    val couponId: Int,
    val couponName: String,
    val startTime: String,
    val endTime: String,
    val isUse: String,
    val useTime: Any?,
    val flag: Any?,
    val isPay: Any?,
    val orderId: Any?,
    val orderNum: Any?,
    val activityChannel: String,
    val referrerId: Any?,
    val memberUnitsId: Int,
    val memberUnitsNo: String,
    val memberUnitsName: String,
    val channelId: Int,
    val channelNo: String,
    val channelName: String,
    val rechargeMoney: Any?,
    val cost: Any?,
    val description: Any?,
    val creator: String?,
    val productIds: String,
    var productType:String
) : BaseObservable(), Serializable{

}
