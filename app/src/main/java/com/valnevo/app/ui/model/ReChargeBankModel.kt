/*
 * Describes one recharge payment channel with its localized description, status and sort order,
 * observable for data binding and serializable.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * All properties are read-only; only payWayCurrency, note and updateTime may be null.
 */
data class ReChargeBankModel(
    val id: Int,
    val type: String,
    val payChannel: String,
    val transType: String,
    val payWay: String,
    val payWayDepc: LanguageModel,
    val payWayType: String,
    val payWayCurrency: String?,
    val status: String,
    val sort: Int,
    val note: String?,
    val createTime: String,
    val updateTime: String?
) : BaseObservable(), Serializable
