package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * 创建委托单返回的数据
 * @property cmd String
 * @property data OpenOrderData
 * @property code Int
 */
data class OpenOrderResponse(
    val cmd: String,
    val data: OpenOrderData,
    val code: Int
) : BaseObservable(), Serializable{
}
