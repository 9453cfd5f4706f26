/*
 * Holds one trade order record as flat constructor properties: order identity, direction, prices,
 * quantity, fee, profit or loss, limits, times, coupon, member unit and channel details. It
 * extends BaseObservable so data binding can observe it, and implements Serializable so records
 * can be written to a stream.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Every Any? property must hold a Serializable value at runtime, or serialization throws
 * NotSerializableException; productName is the only var property.
 */
data class TradeRecordModel(
    val createBy: Any?,
    val createTime: Any?,
    // 上次修改人
    val updateBy: Any?,
    // 修改时间
    val updateTime: Any?,
    val remark: Any?,
    // 订单ID
    val orderId: Int,
    // 订单编号
    val orderNum: String,
    val orderType: String,
    val userId: Int,
    // 交易方向
    val buyDirection: String,
    val productId: Int,
    // 买入单价
    val buyPrice: Int,
    // 卖出价格
    val sellPrice: Int,
    val buyMoney: Int,
    // 交易数量
    val quantity: Int,
    val fee: Int,
    // 结算盈亏
    val plAmount: Int,
    // 止盈
    val gainLimit: Int,
    // 止损
    val lossLimit: Int,
    // 买入时间
    val addTime: String,
    // 卖出时间
    val sellTime: String,
    val closeQuoteTime: Any?,
    val couponFlag: Boolean,
    val couponName: String,
    val customerCouponId: Any?,
    val tranLogId: Any?,
    val updatedTime: String,
    val updatedBy: String,
    val gainPrice: Int,
    val lossPrice: Int,
    val liquidationPrice: Any?,
    val memberUnitsId: Int,
    val channelId: Int,
    val userName: Any?,
    val phoneNumber: String,
    val memberUnitsName: String,
    val channelName: String,
    val channelNo: String,
    var productName: String,
    val productType: Any?
) : BaseObservable(), Serializable
