/*
 * Holds one record that Gson fills from the JSON keys named in each SerializedName annotation.
 * Extending BaseObservable lets data binding layouts take it, and Serializable lets the whole
 * record be passed as one object.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fifteen properties are read-only vals, so values never change after construction. The
 * generated equals and hashCode compare all fifteen.
 */
data class LongShortModel(
    @SerializedName("id") val id:Int,
    @SerializedName("pdType") val pdType:String,
    @SerializedName("initialRise") val initialRise:Int,
    @SerializedName("finalRise") val finalRise:Int,
    @SerializedName("initialFall") val initialFall:Int,
    @SerializedName("finalFall") val finalFall:Int,
    @SerializedName("highPoint") val highPoint:Double,
    @SerializedName("lowPoint") val lowPoint:Double,
    @SerializedName("highPointThb") val highPointThb:Double,
    @SerializedName("lowPointThb") val lowPointThb:Double,
    @SerializedName("exchangeRate") val exchangeRate:Double,
    @SerializedName("status") val status:String,
    @SerializedName("sort") val sort:Int,
    @SerializedName("createTime") val createTime:String,
    @SerializedName("updateTime") val updateTime:String
):BaseObservable(),Serializable
