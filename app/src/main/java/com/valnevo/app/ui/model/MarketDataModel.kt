package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 商品行情数据模型类*/
data class MarketDataModel(
    @SerializedName("productCode") val productCode: String,//商品编号
    @SerializedName("open") val open: Int,//开盘价
    @SerializedName("preClose") val preClose: Int,
    @SerializedName("high") val high: Int,
    @SerializedName("low") val low: Int,
    @SerializedName("last") val last: Int,
    @SerializedName("marketTime") val marketTime: String,
    @SerializedName("sequence") val sequence: String,
    @SerializedName("marketStatus") val marketStatus: String//市场状态
):BaseObservable(),Serializable
