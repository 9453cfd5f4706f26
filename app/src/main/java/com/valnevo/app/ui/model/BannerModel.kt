/*
 * Holds AdvertModel banners and a carouselTime, with their Gson JSON keys fixed by SerializedName.
 */
package com.valnevo.app.ui.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BannerModel(
    @SerializedName("carouselTime")
    val carouselTime: Int,
    @SerializedName("banners")
    val banners: List<AdvertModel>
) : BaseObservable(), Serializable {
}
