package com.valnevo.app.ui.model

/**
 * Unlike the other models here, this one is neither Serializable nor BaseObservable.
 */
data class LocationModel(
    val latitude: Double, //  纬度
    val longitude: Double, //  经度
    val city: String,   //  城市名称
    val cityCode : String, // 城市编码
)
