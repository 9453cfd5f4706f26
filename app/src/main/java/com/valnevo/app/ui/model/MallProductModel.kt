/*
 * Holds one mall product as a data class that is data-binding observable and Java Serializable, so
 * it can be bound to views and serialized as one object.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Each LanguageModel field has a mutable String beside it. The min and max price and fee default
 * to empty strings and isOpen defaults to true, while updateTime, shippingFee, multiple and
 * latestPrice may be null. Serializing needs LanguageModel to be Serializable too.
 */
data class MallProductModel(val id:Int,val pdType:String,//商品类型
                            val pdTypeName:LanguageModel,var pdTypeName2:String,
                            val alias:LanguageModel,var alias2:String,
                            val price:Int,val fee:Int,val tips:LanguageModel,var tips2 :String,
                            val introduce:LanguageModel,var introduce2 :String,val imgs:String,
                             val banner:String,val createTime:String,val updateTime:String?,
                             val shippingFee: Long?, val multiple: Long?, var latestPrice:String?,var minPrice:String="",var maxPrice:String="",
                            var minFee:String="",var maxFee:String="",var isOpen:Boolean = true
):BaseObservable(),Serializable{
}
