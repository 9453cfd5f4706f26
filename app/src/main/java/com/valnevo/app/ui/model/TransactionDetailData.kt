package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * 交易详情
 */
data class TransactionDetailData(
    val createBy: Any?,
    val createTime: Any?,
    val updateBy: Any?,
    val updateTime: Any?,
    val remark: Any?,
    val orderId: Int,
    val orderNum: String,
    val orderType: String,
    val userId: Int,
    val buyDirection: String,
    val productId: Int,
    val buyPrice: Int,
    val sellPrice: Int,
    val buyMoney: Int,
    val quantity: Int,
    val fee: Int,
    val plAmount: Int,
    val gainLimit: Int,
    val lossLimit: Int,
    val addTime: String,
    val sellTime: String,
    val closeQuoteTime: Any?,
    val couponFlag: String,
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
    val productName: String,
    val productType: String
) : BaseObservable(), Serializable
