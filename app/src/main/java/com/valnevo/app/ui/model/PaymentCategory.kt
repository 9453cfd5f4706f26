/*
 * Groups payment methods under one type and label with begin and end time strings; recommend and
 * channelTypeFee stay mutable, and the fee defaults to null.
 */
package com.valnevo.app.ui.model

data class PaymentCategory(
    val children: List<PaymentMethod>,
    val length: Int,
    val type: String,
    val label: String,
    val beginTime: String,
    val endTime: String,
    var recommend: Boolean,
    var channelTypeFee: ChannelTypeFee? = null
)
