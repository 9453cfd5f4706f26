/*
 * Pairs a day count with the sign-in records that make up its list, both filled by Gson from the
 * keys shown.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SignItemModel(
    @SerializedName("countDays")
    val countDays:Int,
    @SerializedName("signInList")
    val signInList:List<SignMonthModel>,
) : BaseObservable(), Serializable
