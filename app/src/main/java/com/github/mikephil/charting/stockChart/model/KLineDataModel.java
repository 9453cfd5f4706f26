/*
 * An immutable bar: the constructor sets all five final fields once, and only getters follow.
 * KLineDataManage.parseKlineData makes one per server bar, its prices already divided by 100 to
 * two places.
 */
package com.github.mikephil.charting.stockChart.model;

/**
 * One K-line bar: its start time in epoch milliseconds and its prices.
 */
public class KLineDataModel {

    /**
     * Only the first two bars' times are compared, to choose between date labels and time labels.
     */
    private final long dateMills;
    private final double open;
    private final double close;
    private final double high;
    private final double low;

    public KLineDataModel(long dateMills, double open, double close, double high, double low) {
        this.dateMills = dateMills;
        this.open = open;
        this.close = close;
        this.high = high;
        this.low = low;
    }

    public long getDateMills() {
        return dateMills;
    }

    public double getOpen() {
        return open;
    }

    public double getClose() {
        return close;
    }

    public double getHigh() {
        return high;
    }

    public double getLow() {
        return low;
    }
}
