/*
 * Describes one recharge amount option, with amounts kept as strings and optional coupon details.
 */
package com.valnevo.app.ui.model

/**
 * Only couponId has a default (null), so couponName and couponNum must always be passed.
 */
data class RechargeTemModel(val id: Int,//金额模板id
                            val amount: String,//显示金额
                            val fee: String,//手续费
                            val arriveAmount: String,//到账金额
                            val couponId:Int?=null,//优惠券
                            val couponName:String,//优惠券名
                            val couponNum:Int)//优惠券个数
