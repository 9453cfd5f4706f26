/*
 * Carries one order record as the data payload of OpenOrderResponse; every field is a read-only
 * val, so it is filled once at construction.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Java serialization of this object succeeds only if every value in params is itself Serializable,
 * because params is typed Map<String, Any>.
 */
data class OpenOrderData (
    val addTime: String,
    val buyDirection: String,
    val buyMoney: Int,
    val buyPrice: Int,
    val channelId: Int,
    val channelName: String,
    val channelNo: String,
    val couponFlag: String,
    val fee: Int,
    val gainLimit: Int,
    val gainPrice: Int,
    val lossLimit: Int,
    val lossPrice: Int,
    val memberUnitsId: Int,
    val memberUnitsName: String,
    val orderId: Int,
    val orderNum: String,
    val orderType: String,
    val params: Map<String, Any>,
    val phoneNumber: String,
    val productId: Int,
    val productName: String,
    val productType: String,
    val quantity: Int,
    val updatedBy: String,
    val updatedTime: String,
    val userId: Int
) : BaseObservable(),
    Serializable
