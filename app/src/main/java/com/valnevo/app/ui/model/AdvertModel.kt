/*
 * Describes one advert: type, range, title, photo, per-platform paths and effective time window.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Only advertPhoto2 is var, so it alone can be reassigned after construction; equals and hashCode
 * include it.
 */
data class AdvertModel(
    val id: Int,
    val advertType: String,
    val advertRange: String,
    val memberUnitsIds: List<Any>,
    val advertTitle: String,
    val advertPhoto: LanguageModel,
    val h5Path: String?,
    val androidPath: String?,
    val iosPath: String?,
    val status: String,
    val effectiveStartTime: String,
    val effectiveEndTime: String,
    val createTime: String,
    val updateTime: String?,
    var advertPhoto2: String = "" // 默认值为空字符串
) : BaseObservable(), Serializable // 继承 BaseObservable 和 Serializable
