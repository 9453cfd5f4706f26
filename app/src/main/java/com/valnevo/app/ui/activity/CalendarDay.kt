/*
 * Pairs a nullable Calendar with an isCurrentMonth flag as an immutable data class.
 */
package com.valnevo.app.ui.activity

import java.util.Calendar

data class CalendarDay(
    val calendar: Calendar?,
    val isCurrentMonth: Boolean
)
