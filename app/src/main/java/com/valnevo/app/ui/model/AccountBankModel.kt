/*
 * Holds one bank receiver record for an account: owner and receiver ids, name, tax id, phone, bank
 * details, relationship and status.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Only email may be null, and every field must be passed to the constructor.
 */
data class AccountBankModel(
    val id: Int,
    val uid: Int,
    val receiverId: Int,
    val receiverType: String,
    val name: String,
    val taxId: String,
    val telNumber: String,
    val bank: String,
    val bankAccount: String,
    val email: Any?,
    val dateCreated: String,
    val dateModified: String,
    val relationship: String,
    val receiverStatus: String,
    val createTime: String
) : BaseObservable(), Serializable
