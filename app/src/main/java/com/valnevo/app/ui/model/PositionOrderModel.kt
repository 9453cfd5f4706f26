package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Serializable covers only these constructor fields; BaseObservable is not Serializable, so
 * registered callbacks are not carried over, and each Any? field must hold a Serializable value at
 * runtime or writing fails. The var fields take part in equals and hashCode, so changing lastPrice
 * or plRatio changes both.
 */
data class PositionOrderModel(
    val createBy: Any?,

    val createTime: Any?,
    val updateBy: Any?,
    val updateTime: Any?,
    val remark: Any?,
    val orderId: Int,
    val orderNum: String,
    val orderType: String,/*订单类型*/
    val userId: Int,
    val buyDirection: String,/*买入方向*/
    val productId: Int,
    val buyPrice: Int,  /*买入价格*/
    val sellPrice: Any?,  /* 卖出价格 */
    val buyMoney: Int,   /* 买入金额(本金) */
    val quantity: Int,  /* 数量 */
    val fee: Int, /* 手续费 */
    val plAmount: Any?,  /* 盈亏金额 */
    val gainLimit: Int,/* 止盈下限 */
    val lossLimit: Int,/* 止损下限 */
    val addTime: String,   /* 入仓时间 */
    val sellTime: String,  /* 出仓时间 */
    val closeQuoteTime: String, /* 行情下单时间 */
    val couponFlag: Boolean, /* 是否使用体验券 */
    val couponName: String,  /*  体验券名称 */
    val customerCouponId: String,  /* 体验券id */
    val tranLogId: String,
    val updatedTime: String,  /* 行情更新时间 */
    val updatedBy: String,   /* 行情更新人 */
    val gainPrice: Int,/* 止盈价 */
    val lossPrice: Int, /* 止损价 */
    val liquidationPrice: Int,   /* 强平价 */
    val memberUnitsId: Int,  /* 会员单位id */
    val channelId: Int,
    val userName: String, /* 客户账号 */
    val phoneNumber: String, /*客户手机号 */
    val memberUnitsName: String, /* 会员单位名称 */
    val channelName: String,  /*渠道名称*/
    val channelNo: String, /* 渠道编号  */
    var productName: String,
    val productType: String,
    var plRatio: Int, /* 计算后的盈亏比例 */
    var lastPrice: String? = null,
    var quoteUnit: Int,/*单位额度*/
    var profitOrLossPrice: String? = null, /* 客户持仓盈利金额或者亏损金额 */
    var price:Int,  /*三种点差*/
    var isVip: Boolean = false,/* 是否是会员单位*/
):BaseObservable(),Serializable
