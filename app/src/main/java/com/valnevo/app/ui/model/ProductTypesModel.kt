/*
 * Describes a product type with a flag, a type code, a display name and localized names; only
 * typeName is mutable.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each SerializedName key repeats its property name, so renaming a property keeps the same JSON
 * key.
 */
data class ProductTypesModel(
    @SerializedName("flag") val flag: String?,
    @SerializedName("productType") val productType: String?,
    @SerializedName("typeName") var typeName: String,
    @SerializedName("typeNameI18n") val typeNameI18n: LanguageModel
) : BaseObservable(), Serializable
