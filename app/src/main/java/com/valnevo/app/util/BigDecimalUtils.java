/*
 * Decimal arithmetic and formatting helpers that take and return numbers as strings, parsing each
 * input with new BigDecimal(String) so malformed text throws NumberFormatException. The arithmetic
 * methods round with ROUND_HALF_UP to level decimal places and reject only a negative level, so
 * level 0 yields whole numbers. The DecimalFormat-based methods at the end instead use that
 * class's default HALF_EVEN rounding and the default locale's symbols.
 */
package com.valnevo.app.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BigDecimalUtils {
    /**
     * 提供精确的加法运算
     *
     * @param value1
     * @param value2
     * @param level
     * @return
     */
    public static String add(String value1, String value2, int level) {
        //保留的小数位数必须大于零
        if (level < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        b1 = b1.add(b2);
        // ROUND_HALF_UP rounds halves away from zero: 1.005 at level 2 gives 1.01 and -1.005 gives
        // -1.01.
        return b1.setScale(level, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的减法运算
     *
     * @param value1
     * @param value2
     * @param level
     * @return
     */
    public static String sub(String value1, String value2, int level) {
        //保留的小数位数必须大于零
        if (level < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        b1 = b1.subtract(b2);
        return b1.setScale(level, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 第一个参数如果大于第二个参数返回负数
     *
     * @param value1
     * @param value2
     * @param level
     * @return
     */
    public static String sub_2(String value1, String value2, int level) {
        //保留的小数位数必须大于零
        if (level < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        BigDecimal subtract = b1.subtract(b2);
        // Both branches give value2 minus value1: 5 and 3 give -2.00 through negate, and 3 and 5
        // give 2.00 through abs.
        if (1 == subtract.signum()) {
            b1 = subtract.negate().setScale(level, BigDecimal.ROUND_HALF_UP);
        } else {
            b1 = subtract.abs().setScale(level, BigDecimal.ROUND_HALF_UP);
        }
        return b1.toString();
    }

    /**
     * 减法运算，非负数
     *
     * @param value1
     * @param value2
     * @param level
     * @return
     */
    public static String subNonNegative(String value1, String value2, int level) {
        //保留的小数位数必须大于零
        if (level < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        BigDecimal subtract = b1.subtract(b2).setScale(level, BigDecimal.ROUND_HALF_UP);
        // Negative differences become the literal "0.00" whatever level is, so at level 0 a
        // negative result reads "0.00" while a positive one reads, for example, "5".
        if (subtract.compareTo(BigDecimal.ZERO) < 0) {
            return "0.00";
        }
        return subtract.toString();
    }

    /**
     * 提供精确的乘法运算
     *
     * @param value1
     * @param value2
     * @param level
     * @return
     */
    public static String mul(String value1, String value2, int level) {
        //保留的小数位数必须大于零
        if (level < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        b1 = b1.multiply(b2);
        return b1.setScale(level, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的除法运算
     *
     * @param value1
     * @param value2
     * @param level
     * @return
     */
    public static String div(String value1, String value2, int level) {
        //保留的小数位数必须大于零
        if (level < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        // A zero divisor throws ArithmeticException; otherwise the quotient is rounded to level
        // places, so 1 divided by 3 at level 2 gives 0.33.
        b1 = b1.divide(b2, level, BigDecimal.ROUND_HALF_UP);
        return b1.toString();
    }

    /**
     * 提供精确的小数位四舍五入运算
     *
     * @param v
     * @param level
     * @return
     */
    public static double round(double v, int level) {
        //保留的小数位数必须大于零
        if (level < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Going through Double.toString uses the shortest decimal text of v, so 2.675 rounds to
        // 2.68, whereas new BigDecimal(2.675) would hold slightly less and round to 2.67.
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(level, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入运算
     *
     * @param v
     * @param level
     * @return
     */
    public static String round(String v, int level) {
        //保留的小数位数必须大于零
        if (level < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b = new BigDecimal(v);
        return b.setScale(level, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的小数位取余操作
     *
     * @param v1
     * @param v2
     * @param level
     * @return
     */
    public static String remainder(String v1, String v2, int level) {
        //保留的小数位数必须大于零
        if (level < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The remainder takes the sign of v1: -7 and 3 give -1.00.
        return b1.remainder(b2).setScale(level, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的大小比较运算
     *
     * @param v1
     * @param v2
     * @return
     */
    public static boolean compare(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        int value = b1.compareTo(b2);
        // True only when v1 is strictly greater; equal values in different scales, such as 2.0 and
        // 2.00, give false.
        return value > 0;
    }

    /**
     * 格式化为两位小数
     *
     * @param v
     * @return
     */
    public static String round1(Double v) {
        // The # pattern drops a zero integer part, so 0.5 gives .50; rounding is HALF_EVEN, so
        // 0.125 gives .12.
        return new DecimalFormat("#.00").format(v);
    }

    /**
     * 格式化为两位小数
     *
     * @param num
     * @return
     */
    public static String round(String num) {
        // Unlike round1 this keeps the leading zero (0.5 gives 0.50); HALF_EVEN makes 2.345 give
        // 2.34, while round("2.345", 2) gives 2.35.
        return new DecimalFormat("0.00").format(new BigDecimal(num));
    }

    /**
     * 格式化为整数
     *
     * @param num
     * @return
     */
    public static String round2(String num) {
        // HALF_EVEN rounding gives 2 for 2.5 and 4 for 3.5.
        return new DecimalFormat("0").format(new BigDecimal(num));
    }
}
