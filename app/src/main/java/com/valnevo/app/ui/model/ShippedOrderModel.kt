/*
 * Holds one shipped order as a data class, carrying its nested address and alias, that data
 * binding can observe and Java serialization can write.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * alias2 is the only mutable field, and it counts in equals and hashCode. Serializing this object
 * also writes addresses and alias, so those types must be serializable too.
 */
data class ShippedOrderModel(val id:Int, val uid:Int, val orderNum:String, val orderType:String,
                              val orderTime:String, val pdType:String, val count:Int, val realPrice:Int,
                              val handsel:Any?, val additionalAmount:Any?, val deliveryFee:Any?,
                              val handlingFee:Any?, val remark:String, val addressId:Int, val logisticsStatus:String,
                              val createTime:String, val updateTime:Any?, val addresses: AddressModel, val banner:String,
                              val alias: LanguageModel, var alias2:String): BaseObservable(), Serializable{
}
