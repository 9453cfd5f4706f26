/*
 * Holds a user's profile as parsed from JSON, where each property is read from the key named in
 * its annotation, and can be stored with Java serialization.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Money amounts are kept as strings, not numbers, and inviteCode is the only property typed as
 * nullable.
 */
data class UserInfoModel(
    @SerializedName("id") val id: Int,
    @SerializedName("balance") val balance: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("prohibitedAmount") val prohibitedAmount: String,
    @SerializedName("img") val img: String,
    @SerializedName("inviteCode") val inviteCode: String?
) : BaseObservable(), Serializable
