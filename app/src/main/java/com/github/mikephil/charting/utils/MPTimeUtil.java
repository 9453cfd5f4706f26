/*
 * Converts an ISO-8601 timestamp with a numeric offset into "yyyy/MM/dd HH:mm:ss" text at the
 * input's own wall-clock time, caching one TimeZone per offset and one parser and formatter per
 * thread.
 */
package com.github.mikephil.charting.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 时区转换工具类
 * 使用ConcurrentHashMap缓存TimeZone对象
 */
public class MPTimeUtil {
    // 使用线程安全的Map缓存TimeZone对象
    private static final ConcurrentHashMap<String, TimeZone> timeZoneCache = new ConcurrentHashMap<>();

    // 日期格式化模板：SimpleDateFormat 非线程安全，每个线程各用一份
    private static final ThreadLocal<SimpleDateFormat> inputFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
    /**
     * Its zone is reset on every call before formatting, so results never depend on earlier calls
     * on the same thread.
     */
    private static final ThreadLocal<SimpleDateFormat> outputFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));

    /**
     * 将带时区偏移的ISO8601时间字符串转换为时间字符串
     *
     * @param isoDateStr 原始ISO8601时间字符串（如"2023-08-05T10:15:30.000+08:00"）
     * @return 格式化后的时间字符串（如"2023/08/05 10:15:30"），格式不符或解析失败返回null
     */
    public static String TimeZoneToString(String isoDateStr) {
        // A null input throws inside this block, so it also ends in the null return.
        try {
            // 校验输入格式有效性
            if (!isoDateStr.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}.\\d{3}[+-]\\d{2}:\\d{2}")) {
                return null;
            }

            // 以输入的时区偏移（如"+08:00"）为键获取或创建缓存的时区
            TimeZone targetZone = timeZoneCache.computeIfAbsent(isoDateStr.substring(23), k -> TimeZone.getTimeZone("GMT" + k));

            // 设置输入格式器的时区
            inputFormat.get().setTimeZone(targetZone);

            // 解析为Date对象（自动处理时区偏移）
            Date date = inputFormat.get().parse(isoDateStr);

            // 按输入的时区偏移格式化输出，即输入的当地时间
            SimpleDateFormat output = outputFormat.get();
            // Using the input's own offset keeps its local time: "2023-08-05T10:15:30.000+08:00"
            // gives the key "+08:00" from index 23 and prints "2023/08/05 10:15:30".
            output.setTimeZone(targetZone);
            return output.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            // Failure returns null, not an empty string.
            return null;
        }

    }
}
