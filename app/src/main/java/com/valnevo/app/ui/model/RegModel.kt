/*
 * Holds the registration result: a session token, its expiry as a string and the user's profile,
 * mapped from JSON keys by Gson.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable only succeeds if UserInfoModel is serializable too; equality uses just these three
 * properties.
 */
data class RegModel(@SerializedName("token")
                    val token: String,
                    @SerializedName("expireTime")
                    val expireTime: String,
                    @SerializedName("userInfoVo")
                    val userInfoVo: UserInfoModel ) : BaseObservable(), Serializable
