/*
 * Holds share settings, including record audit fields, the share image id, exchange text, the
 * service phone, the language and a share-text template; every field has a default, so an empty
 * instance can be built.
 */
package com.valnevo.app.ui.model

/**
 * The default shareText contains {phone}, {host} and {code} placeholders, which this class leaves
 * unfilled; language defaults to zh.
 */
data class ShareInfoModel(val createBy: String? = null,//创建者
                          val createTime: String? = null,//创建时间
                          val updateBy: String? = null,//更新者
                          val updateTime: String? = null,//更新时间
                          val remark: String? = null,//备注
                          val id: Int = 0,//id
                          val logoFileId: String? = null,
                          val photoFileId: String = "",//分享图
                          val exchangeIntroduction: String? = null,//兑换介绍
                          val servicesPhone: String? = null,//客服手机
                          val language: String = "zh",//语言
                          val type: String = "",//分享类型
                          val shareText: String = "{phone}你的好友邀请你来参与微交易啦。在这里既能学习交易技巧，有能赢取收益！赶紧来参与吧!{host}/auth/register?code={code}"//分享文字
)
