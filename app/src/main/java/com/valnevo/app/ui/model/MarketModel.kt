package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 商品行情模型类*/
data class MarketModel(
    @SerializedName("cmd") val cmd: String,//返回的动作
    @SerializedName("data") val data: MarketDataModel//行情数据
):BaseObservable(),Serializable
