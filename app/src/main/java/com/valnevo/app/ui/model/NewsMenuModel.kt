/*
 * Holds three strings named ARTICLE, FINANCIAL and BATTLE in an observable, serializable model.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

data class NewsMenuModel(

	val ARTICLE: String,
	val FINANCIAL: String,
	val BATTLE: String

)  : BaseObservable(), Serializable {

}
