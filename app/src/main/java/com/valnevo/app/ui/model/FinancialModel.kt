package com.valnevo.app.ui.model

import com.google.gson.annotations.SerializedName

/**
 * 金融类
 */

data class FinancialModel(
    @SerializedName("createBy") val createBy: String?,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("updateBy") val updateBy: String?,
    @SerializedName("updateTime") val updateTime: String,
    @SerializedName("remark") val remark: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("pdType") val pdType: String,
    @SerializedName("title") val title: LanguageModel,
    var title2: String,
    @SerializedName("category") val category: String,
    @SerializedName("author") val author: String?,
    @SerializedName("attitude") val attitude: String,
    @SerializedName("content") val content: LanguageModel,
    var content2: String,
    @SerializedName("publishStatus") val publishStatus: String,
    @SerializedName("publishTime") val publishTime: String,
    @SerializedName("search") val search: String?
)
