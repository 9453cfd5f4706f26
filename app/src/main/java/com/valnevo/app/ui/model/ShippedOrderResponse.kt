/*
 * Holds a total count alongside a list of shipped order entries.
 */
package com.valnevo.app.ui.model

data class ShippedOrderResponse(
    val total:Int,val list:List<ShippedOrderModel>
)
