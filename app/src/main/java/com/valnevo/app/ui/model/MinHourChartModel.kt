/*
 * Carries chart timeline rows, each a list of strings, together with open and close time strings.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

data class MinHourChartModel(

	val timeline: List<List<String>>,
	val openTime: String,
	val closeTime: String

)  : BaseObservable(), Serializable {

}
