/*
 * Describes one article for data binding and Serializable transfer.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Title, source, author and content each pair a LanguageModel with a String twin, and only the
 * twins can be reassigned.
 */
data class ArticleModel(
    val id:Int,
    val title:LanguageModel,
    var title2:String,
    val category:String,
    val source:LanguageModel,
    var source2:String,
    val author:LanguageModel,
    var author2:String,
    val leadImage:String,
    val content:LanguageModel,
    var content2:String,
    val publishStatus:String,
    val publishTime:String,
    val createTime:String,
    val updateTime:String,
) : BaseObservable(), Serializable
