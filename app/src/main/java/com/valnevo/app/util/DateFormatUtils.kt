package com.valnevo.app.util

import java.util.TimeZone
import com.github.mikephil.charting.utils.DateFormatUtils as IsoDates

/**
 * ISO times ("yyyy-MM-dd'T'HH:mm:ss.SSSXXX") shown in the device's time zone unless another is
 * given; unparsable input gives "" (0 for parseISOToMillis).
 */
object DateFormatUtils {
    // yyyy/MM/dd HH:mm:ss
    @JvmStatic
    @JvmOverloads
    fun formatToSlash(iso: String?, zone: TimeZone = TimeZone.getDefault()): String = IsoDates.formatToSlash(iso, zone)

    // yyyy-MM-dd HH:mm:ss
    @JvmStatic
    @JvmOverloads
    fun formatToHyphen(iso: String?, zone: TimeZone = TimeZone.getDefault()): String = IsoDates.formatToHyphen(iso, zone)

    // MM-dd HH:mm
    @JvmStatic
    @JvmOverloads
    fun formatToShort(iso: String?, zone: TimeZone = TimeZone.getDefault()): String = IsoDates.formatToShort(iso, zone)

    @JvmStatic
    @JvmOverloads
    fun parseISOToMillis(iso: String?, zone: TimeZone = TimeZone.getDefault()): Long = IsoDates.parseISOToMillis(iso, zone)
}

fun formatToSlash(iso: String?): String = DateFormatUtils.formatToSlash(iso)

@JvmName("formatStringToSlash")
fun String?.formatToSlash(): String = DateFormatUtils.formatToSlash(this)
