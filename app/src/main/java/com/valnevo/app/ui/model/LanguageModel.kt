/*
 * Holds one string for each of four language codes, usable with data binding and Java
 * serialization.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import java.io.Serializable

data class LanguageModel(
    val en: String = "",
    val th: String = "",
    val vi: String = "",
    val zh: String = "",
):BaseObservable(),Serializable
