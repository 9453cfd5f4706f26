/*
 * Decimal arithmetic and rounding helpers that parse string inputs into BigDecimal, so no binary
 * floating-point error enters, and return strings rounded half-up to a caller-given number of
 * places. Each scaled method rejects a negative place count but accepts zero. The last three
 * methods use DecimalFormat patterns instead, which follow the default locale's separators and
 * half-even rounding.
 */
package com.github.mikephil.charting.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BigDecimalUtils {
    public static String add(String d1,String d2,int len){

        if(len<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }

        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        // Rounding happens once, after the exact sum, so "1.005" plus "0" with len 2 gives "1.01".
        // A string that is not a plain number throws NumberFormatException from the constructor.
        return b1.add(b2).setScale(len,BigDecimal.ROUND_HALF_UP).toString();
    }



    public static String sub(String d1,String d2,int len){

        if(len<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }

        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.subtract(b2).setScale(len,BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String sub_2(String d1,String d2,int len){

        if(len<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }

        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        // Both branches below give d2 minus d1: d1 "3", d2 "5" makes sub -2 and abs returns "2",
        // while d1 "5", d2 "3" makes sub 2 and negate returns "-2".
        BigDecimal sub = b1.subtract(b2);
        // 判断是正数还是负数
        if (sub.signum() == -1) {
            return sub.abs().setScale(len,BigDecimal.ROUND_HALF_UP).toString();
        }
        return sub.negate().setScale(len,BigDecimal.ROUND_HALF_UP).toString();

    }

    public static String mul(String d1,String d2,int len){

        if(len<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }

        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.multiply(b2).setScale(len,BigDecimal.ROUND_HALF_UP).toString();
    }


    public static String div(String d1,String d2,int len){
        if(len<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }

        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        // Dividing with a scale rounds a non-terminating quotient instead of throwing, so "1"
        // divided by "3" with len 2 gives "0.33". A zero divisor still throws ArithmeticException.
        return b1.divide(b2,len,BigDecimal.ROUND_HALF_UP).toString();
    }



    public static double round(double v, int len){
        if(len<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }

        // Going through Double.toString keeps the short decimal form, so 2.675 rounds to 2.68,
        // whereas the exact binary value of 2.675 would round down to 2.67.
        BigDecimal b1 = new BigDecimal(Double.toString(v));

        return b1.setScale(len,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String round(String d1, int len){
        if(len<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }

        BigDecimal b1 = new BigDecimal(d1);

        return b1.setScale(len,BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String remainder(String d1, String d2, int len){
        if(len<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);

        return b1.remainder(b2).setScale(len,BigDecimal.ROUND_HALF_UP).toString();
    }

    //判断 d1 > d2
    public static boolean compare(String d1, String d2){
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);

        // compareTo ignores scale, so "2.0" against "2" counts as equal and returns false; only a
        // strictly larger d1 gives true.
        if(b1.compareTo(b2) > 0){
            return true;
        }else {
            return false;
        }

    }



    public static String round1(Double d1) {
        // The optional integer digit drops the leading zero for values below one, so 0.5 formats
        // as ".50".
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(d1);
    }

    public static String round(String d1) {
        DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        return decimalFormat.format(new BigDecimal(d1));//format 返回的是字符串
    }

    public static String round2(String d1) {
        DecimalFormat decimalFormat=new DecimalFormat("0");
        // Rounds to a whole number with half-even rounding, so "2.5" gives "2" and "3.5" gives
        // "4".
        return decimalFormat.format(new BigDecimal(d1));
    }
}
