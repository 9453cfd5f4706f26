/*
 * Holds one address record: receiver, phone, detailed address, user id, and Any?-typed audit and
 * location fields.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * All properties are val, so none can be reassigned after construction.
 */
data class AddressModel(
    val createBy: Any?,
    val createTime: String,
    val updateBy: Any?,
    val updateTime: Any?,
    val remark: Any?,
    val id: Int,
    val userId: Int,
    val receiverName: String,
    val phoneNumber: String,
    val province: Any?,
    val city: Any?,
    val district: Any?,
    val detailedAddress: String,
    val addressType: Any?,
    val isDefault: Any?,
    val postcode: Any?,
    val deleted: Any?
) : BaseObservable() ,Serializable
