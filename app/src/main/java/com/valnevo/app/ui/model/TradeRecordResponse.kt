/*
 * Pairs a total count with a list of TradeRecordModel entries.
 */
package com.valnevo.app.ui.model

data class TradeRecordResponse(
    val total: Int,
    val list: List<TradeRecordModel>
)
