/*
 * Gson-mapped result holding a total count and a list of financial items.
 */
package com.valnevo.app.ui.model

import com.google.gson.annotations.SerializedName

data class FinancialResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("list") val list: List<FinancialModel>
)
