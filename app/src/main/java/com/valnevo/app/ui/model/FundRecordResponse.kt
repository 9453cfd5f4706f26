/*
 * Pairs a total count with a list of fund record models.
 */
package com.valnevo.app.ui.model

data class FundRecordResponse(
    val total: Int,
    val list: List<FundRecordsModel>
)
