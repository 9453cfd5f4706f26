/*
 * Holds a string-to-string map as an observable, Java-serializable data-binding value.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

data class MarketOpenCloseModel(

	val data: Map<String, String>

)  : BaseObservable(), Serializable {

}
