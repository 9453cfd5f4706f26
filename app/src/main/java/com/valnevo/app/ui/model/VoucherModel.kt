/*
 * Describes one voucher campaign: the member units it covers, the coupon it gives, how many are
 * given and in total, and the time window it runs in. No key annotations are used, so any JSON
 * mapping must match the property names exactly. Because it is Serializable, i18nPhoto must be
 * serializable too, or writing the object fails at runtime.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Properties with defaults may be left out when it is built in code. Times stay as strings, so no
 * date parsing happens here, and couponAmount is a whole number.
 */
data class VoucherModel (
    val id                   : Long,                         // 主键id
    val memberUnitsIds       : List<Long>,                 // 会员单位 ID 列表
    val activityType         : String,                         // 活动类型
    val activitySubType      : String?              = null,         // 活动子类型
    val activityName         : String,                         // 活动名称
    val activityDescription  : String,                         // 活动描述
    val couponId             : Long,                         // 优惠券 ID
    val giveNum              : Int,                            // 赠送数量
    val totalNum             : Int,                            // 总数
    val flag                 : String,                         // 状态标志
    val validityTime         : Int,                            // 有效时间
    val sendTotalNum         : Int?                 = null,         // 发放总数
    val beginTime            : String,                         // 活动开始时间
    val endTime              : String,                         // 活动结束时间
    val i18nPhoto            : LanguageModel,        // 多语言照片
    val createBy             : String?              = null,         // 创建人
    val createTime           : String,                         // 创建时间
    val updateBy             : String?              = null,         // 更新人
    val updateTime           : String,                         // 更新时间
    val activityTypeList     : List<String>? = null,             // 活动类型列表
    val couponAmount         : Long                         // 优惠券金额
) : BaseObservable(), Serializable
