package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * 资金明细
 */
data class FundRecordsModel(
    val createBy: Any?,
    val createTime: String,
    val updateBy: Any?,
    val updateTime: String?,
    val remark: Any?,
    val logId: Int,
    val uid: Int,
    val orderNum: String,
    val orderType: String,
    val amount: Long,
    val newBalance: Long,
    val memberUnitsId: Int,
    val channelId: Int,
    val userName: Any?,
    val phoneNumber: String,
    val memberUnitsName: String,
    val channelName: String,
    val channelNo: String
):BaseObservable(),Serializable
