/*
 * Holds one rule record that Gson maps from JSON through the SerializedName keys; activitySubType
 * arrives as a JSON string, and getParsedActivitySubType decodes it into SignCouponModel entries.
 * Extending BaseObservable and Serializable lets data binding observe the record and lets it be
 * passed as Serializable. i18nPhoto2 is the only mutable field and defaults to an empty string.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class SingRuleModel (


    @SerializedName("id") val id: Int,
    @SerializedName("memberUnitsIds") val memberUnitsIds: List<Int>,
    @SerializedName("activityType") val activityType: String,
    @SerializedName("activitySubType") val activitySubType: String,
    @SerializedName("activityName") val activityName: String,
    @SerializedName("activityDescription") val activityDescription: String,
    @SerializedName("couponId") val couponId: Int,
    @SerializedName("giveNum") val giveNum: Int?,
    @SerializedName("totalNum") val totalNum: Int,
    @SerializedName("flag") val flag: String,
    @SerializedName("validityTime") val validityTime: Int,
    @SerializedName("sendTotalNum") val sendTotalNum: Int?,
    @SerializedName("beginTime") val beginTime: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("i18nPhoto") val i18nPhoto: LanguageModel,
    @SerializedName("i18nPhoto2") var i18nPhoto2: String = "",
    @SerializedName("createBy") val createBy: String?,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("updateBy") val updateBy: String?,
    @SerializedName("updateTime") val updateTime: String,
    @SerializedName("activityTypeList") val activityTypeList: Any?


) : BaseObservable() , Serializable {


    fun getParsedActivitySubType(): List<SignCouponModel> {
        return try {
            // TypeToken keeps the generic List<SignCouponModel> type at runtime, which a plain
            // class literal would lose through erasure.
            val type = object : TypeToken<List<SignCouponModel>>() {}.type
            // The !! turns a null result into an exception, so the catch below also returns an
            // empty list for it.
            GsonUtils.fromJson<List<SignCouponModel>>(activitySubType, type)!!
        } catch (e: Exception) {
            emptyList() // إذا فشل التحويل يتم إرجاع قائمة فارغة
        }
    }
}
