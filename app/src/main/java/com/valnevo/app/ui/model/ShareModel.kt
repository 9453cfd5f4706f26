/*
 * Holds one read-only record of share and contact settings as a data class that data binding can
 * observe and Java serialization can write.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Callers may leave out the last three arguments: appInitPage then becomes null, and type and
 * shareText become empty; equals, hashCode and copy cover all sixteen fields.
 */
data class ShareModel
    (val createBy: Any?, val createTime: String?, val updateBy: Any?, val updateTime: String?,
     val remark: Any?, val id: Int, val logoFileId: String, val logoFilePath: String,
     val photoFileId: String, val photoFilePath: String, val exchangeIntroduction: String,
     val servicesPhone: String, val language: String, val appInitPage: String? = null,
     val type: String = "", val shareText: String = ""): BaseObservable(), Serializable{
}
