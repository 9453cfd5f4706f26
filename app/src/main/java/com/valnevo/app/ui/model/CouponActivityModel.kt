/*
 * Holds one coupon as an immutable record, with its amount kept as text rather than a number.
 */
package com.valnevo.app.ui.model

data class CouponActivityModel(
    val couponId: Int,
    val couponName: String,     //劵名
    val amount: String,         //金额
    val couponNum: Int          // 券码
)
