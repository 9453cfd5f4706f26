/*
 * Holds one fund log entry, covering order, balance, channel, member unit and product details, as
 * an observable data-binding model that is also Serializable.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * The data class derives equals, hashCode, toString and copy from all 25 constructor fields; the
 * BaseObservable listener state is not one of them.
 */
data class FundDetailModel(
    val createBy: Any?,
    val createTime: String?,
    val updateBy: Any?,
    val updateTime: String?,
    val remark: Any?,
    val logId: Int,
    val uid: Int,
    val orderNum: String,
    val orderType: String,
    val amount: Long,
    val newBalance: Long,
    val memberUnitsId: Int,
    val channelId: Int,
    val userName: Any?,
    val phoneNumber: String,
    val memberUnitsName: String,
    val channelName: String,
    val channelNo: String,
    val buyPrice: Int,
    val sellPrice: Int,
    val buyMoney: Int,
    val quantity: Int,
    val productId: Int,
    val productName: String,
    val productType: String
) : BaseObservable(), Serializable{

}
