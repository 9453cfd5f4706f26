/*
 * Holds one payment channel's fee figures as an immutable value that data binding can observe and
 * Java serialization can write.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Every property is val, and the data class's equals and hashCode compare only these eight fields.
 */
data class ChannelTypeFee(
    val channelType: String,    //渠道名
    val feeRatio: Double,       //费率
    val fee: Int,               //手续费
    val vatRatio: Double,       //附加费费率
    val vat: Int,               //附加费
    val totalFee: Int,          //订单总手续费
    val minFee: Int,            //最低手续费
    val arriveAmount: Int       //到账金额
): BaseObservable(), Serializable
