/*
 * Holds one product record with its localized name and type, integer pricing fields and validity
 * time strings, observable for data binding and serializable.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Only productName and typeName can be reassigned; serializing fails if spec, quoteDecimal, orgId
 * or couponId holds a non-serializable value.
 */
data class ProductsModel(
    val isVip: String,

    val productId: Int,

    var productName: String,

    val productNameI18n: LanguageModel,

    val productType: String,

    var typeName: String,

    // 使用 LanguageModel 来表示类型
    val typeNameI18n: LanguageModel,

    val price: Int,

    val plRatio: Int,

    val fee: Int,

    val spec: Any?,

    val quoteUnit: Int,

    val quoteDecimal: Any?,

    val orgId: Any?,

    val flag: String,

    val couponId: Any?,

    val createdTime: String,

    val updatedTime: String,

    val validStartTime: String,

    val validEndTime: String

) : BaseObservable(), Serializable
