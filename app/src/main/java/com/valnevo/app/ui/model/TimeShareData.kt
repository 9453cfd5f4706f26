/*
 * Groups a timeline of untyped rows with its opening and closing time strings.
 */
package com.valnevo.app.ui.model

data class TimeShareData(
    val timeline: List<List<Any>>,
    val openTime: String,
    val closeTime: String
)
