/*
 * Pairs a total count with one list of address records.
 */
package com.valnevo.app.ui.model

data class AddressResponse(
    val total: Int,
    val list: List<AddressModel>
)
