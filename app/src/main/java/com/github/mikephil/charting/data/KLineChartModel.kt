package com.github.mikephil.charting.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One bar of `weipan/quote/kline`, oldest first: the bar's start as an ISO time with offset
 * (yyyy-MM-dd'T'HH:mm:ss.SSSXXX) and its prices ×100.
 */
data class KLineChartModel(
    @SerializedName("dateTime") val dateTime: String,
    @SerializedName("open") val open: Int,
    @SerializedName("close") val close: Int,
    @SerializedName("high") val high: Int,
    @SerializedName("low") val low: Int
) : Serializable
