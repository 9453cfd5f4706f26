package com.valnevo.app.http

import com.google.gson.annotations.SerializedName

/** 分页 */
data class Page<T>(
    @SerializedName("current")
    val current: Int,
    @SerializedName("maxLimit")
    val maxLimit: Int,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("records")
    val records: List<T>,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int
)
