/*
 * Deposit option with an amount, optional coupon fields and fees keyed by channel type.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

data class DepositModel(
    val id: Int,
    val amount: Int,
    val couponId: Int?,
    val couponName: String?,
    val couponNum: Int?,
    val channelTypeFeeMap: Map<String, ChannelTypeFee>
) : BaseObservable(), Serializable{}
