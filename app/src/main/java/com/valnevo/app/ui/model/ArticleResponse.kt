/*
 * Pairs a total count with a list of ArticleModel entries.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

data class ArticleResponse(
    val total:Int,
    val list:List<ArticleModel>,
) : BaseObservable(), Serializable
