/*
 * Pairs one time string with a float price in a single value.
 */
package com.valnevo.app.ui.model

data class TimelinePoint(
    val time: String,
    val price: Float
)
