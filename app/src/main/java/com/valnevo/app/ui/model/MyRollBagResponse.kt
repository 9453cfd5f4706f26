/*
 * Pairs a total count with a list of CouponModel items.
 */
package com.valnevo.app.ui.model

data class MyRollBagResponse(
	val total : Int,
	val list : List<CouponModel>
)
