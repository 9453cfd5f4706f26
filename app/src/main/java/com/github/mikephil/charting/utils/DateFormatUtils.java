/*
 * Converts ISO-8601 timestamps that carry a zone offset into display strings for a chosen time
 * zone, and into epoch milliseconds. SimpleDateFormat holds mutable state, so each pattern maps to
 * a ThreadLocal and every thread formats with its own instance; a separate ThreadLocal parses the
 * ISO input. The single-pattern helpers all route through formatISOTime, while getAllFormats
 * parses once and feeds three cached formatters. Failures are caught and returned as empty strings
 * or zero rather than thrown.
 */
package com.github.mikephil.charting.utils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class DateFormatUtils {
    private static final String SLASH_PATTERN = "yyyy/MM/dd HH:mm:ss";
    private static final String HYPHEN_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String SHORT_PATTERN = "MM-dd HH:mm";
    private static final String SHORT_HM_PATTERN = "HH:mm";


    /**
     * Keyed by pattern text. The concurrent map lets threads add patterns at the same time, and
     * the ThreadLocal values keep formatter instances per thread.
     */
    private static final Map<String, ThreadLocal<SimpleDateFormat>> formattersCache = new ConcurrentHashMap<>();
    // 初始化缓存（线程安全的格式）
    static {
        // Only these two patterns are preloaded; the slash and hyphen patterns are created on
        // first use by getFormatter.
        Arrays.asList(SHORT_PATTERN, SHORT_HM_PATTERN).
                forEach(pattern -> {
                    formattersCache.put(pattern,
                            new ThreadLocal<SimpleDateFormat>() {
                                @Override
                                protected SimpleDateFormat initialValue() {
                                    return new SimpleDateFormat(pattern, Locale.getDefault());
                                }
                            });
                });
    }
    // 标准ISO格式
    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    /**
     * XXX accepts offsets such as +08:00 or Z, so the parsed Date is the absolute instant whatever
     * this parser's own zone is.
     */
    private static final ThreadLocal<SimpleDateFormat> isoParser = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(ISO_FORMAT, Locale.getDefault());
        }
    };

    // 快速获取格式器（自动缓存）
    private static SimpleDateFormat getFormatter(String pattern) {
        // computeIfAbsent creates at most one ThreadLocal per pattern even under contention; get()
        // then builds this thread's formatter on first access.
        return formattersCache.computeIfAbsent(pattern, k ->
                new ThreadLocal<SimpleDateFormat>() {
                    @Override
                    protected SimpleDateFormat initialValue() {
                        return new SimpleDateFormat(pattern, Locale.getDefault());
                    }
                }
        ).get();
    }

    // 将ISO时间转换为指定时区的指定格式
    public static String formatISOTime(String isoTime, String pattern, TimeZone targetZone) {
        try {
            SimpleDateFormat parser = isoParser.get();
            if (parser == null) return "";

            Date date = parser.parse(isoTime);
            if (date == null) return "";

            SimpleDateFormat formatter = getFormatter(pattern);
            // The zone stays set on this thread's cached instance, so each formatting call has to
            // set it first. For example, an input ending in +08:00 formatted to HH:mm in UTC shows
            // a clock time eight hours earlier.
            formatter.setTimeZone(targetZone); // 关键：设置目标时区

            return formatter.format(date);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 快捷方法：转换为指定时区的标准格式
    public static String formatToSlash(String isoTime, TimeZone targetZone) {
        return formatISOTime(isoTime, SLASH_PATTERN, targetZone);
    }

    public static String formatToHyphen(String isoTime, TimeZone targetZone) {
        return formatISOTime(isoTime, HYPHEN_PATTERN, targetZone);
    }

    public static String formatToShort(String isoTime, TimeZone targetZone) {
        return formatISOTime(isoTime, SHORT_PATTERN, targetZone);
    }

    public static String formatToShortHM(String isoTime, TimeZone targetZone) {
        return formatISOTime(isoTime, SHORT_HM_PATTERN, targetZone);
    }
    // 批量转换优化（减少重复解析）
    public static Triple<String, String, String> getAllFormats(String isoTime, TimeZone targetZone) {
        try {
            SimpleDateFormat parser = isoParser.get();
            if (parser == null) return new Triple<>("", "", "");

            Date date = parser.parse(isoTime);
            if (date == null) return new Triple<>("", "", "");

            SimpleDateFormat slashFormatter = getFormatter(SLASH_PATTERN);
            SimpleDateFormat hyphenFormatter = getFormatter(HYPHEN_PATTERN);
            SimpleDateFormat shortFormatter = getFormatter(SHORT_PATTERN);
            // 设置目标时区（未给出时用设备默认时区，不沿用上次调用的时区）
            TimeZone zone = targetZone != null ? targetZone : TimeZone.getDefault();
            slashFormatter.setTimeZone(zone);
            hyphenFormatter.setTimeZone(zone);
            shortFormatter.setTimeZone(zone);

            return new Triple<>(
                    slashFormatter.format(date),
                    hyphenFormatter.format(date),
                    shortFormatter.format(date)
            );
        } catch (Exception e) {
            e.printStackTrace();
            return new Triple<>("", "", "");
        }
    }

    // 清理缓存
    public static void clearCache() {
        // ThreadLocal.remove clears only the calling thread's instances. Clearing the map
        // afterwards makes later lookups create fresh ThreadLocals, so other threads also build
        // new formatters.
        formattersCache.values().forEach(ThreadLocal::remove);
        formattersCache.clear();
        isoParser.remove();
    }

    /**
     * 将ISO格式时间字符串转换为毫秒时间戳数值
     * @param utcIsoStr UTC时间字符串（格式：yyyy-MM-dd'T'HH:mm:ss.SSSXXX）
     * @param timeZone  目标时区
     * @return 时间戳数值（毫秒），解析失败返回0
     */
    public static long parseISOToMillis(String utcIsoStr, TimeZone timeZone) {
        long result = 0;
        try {
            // Formatting to the hyphen pattern and parsing it back in the same zone drops the
            // milliseconds, so an input ending in .750 yields a value truncated to the whole
            // second. A bad input gives an empty string here, whose parse throws and leaves 0.
            String timeInZone = DateFormatUtils.formatToHyphen(utcIsoStr, timeZone);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sdf.setTimeZone(timeZone);
            Date date = sdf.parse(timeInZone);
            return date != null ? date.getTime() : result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 简单的三元组类
    public static class Triple<A, B, C> {
        private final A first;
        private final B second;
        private final C third;

        /**
         * Immutable holder; getAllFormats fills it with the slash, hyphen and short forms in that
         * order.
         */
        public Triple(A first, B second, C third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public A getFirst() { return first; }
        public B getSecond() { return second; }
        public C getThird() { return third; }
    }
}
