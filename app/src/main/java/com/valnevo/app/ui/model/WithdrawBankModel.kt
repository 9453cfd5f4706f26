/*
 * Holds one withdrawal payment channel entry; it is Serializable so it can be put into a Bundle or
 * Intent, and BaseObservable supplies the data-binding observer hooks.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Only name is a var, so it is the one field callers can change after construction.
 */
data class WithdrawBankModel(
    val id:Int,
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
    val updateTime: String?,
    var name:String,
): BaseObservable(),Serializable
