/*
 * Holds one app update record, observable for data binding and Serializable so it can be passed as
 * one object.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Only versionCode, appName, fileSize and updateDesc need values; an omitted forceUpdate becomes
 * "Y".
 */
data class AppUpdateInfo(
    val createBy: String? = null,
    val createTime: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val remark: String? = null,
    val id: Int = 8,
    val versionCode: String,
    val appName: String,
    val fileId: String? = null,
    val fileSize: Long,
    val forceUpdate: String = "Y",
    val updateDesc: String,
    val status: Int = 0,
    val fileUrl: String? = null
) : BaseObservable(), Serializable
