/*
 * Formats with a new SimpleDateFormat on each call, in the default locale and zone; secToDateHM
 * only fixes the pattern. An invalid pattern throws IllegalArgumentException.
 */
package com.github.mikephil.charting.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch milliseconds in the device's time zone.
 */
public class DataTimeUtil {

    /** e.g. "03-25 09:30". */
    public static String secToDateHM(long millis) {
        return format(millis, "MM-dd HH:mm");
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
