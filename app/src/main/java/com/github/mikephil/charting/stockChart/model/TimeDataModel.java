package com.github.mikephil.charting.stockChart.model;

/**
 * One point of the time-share (one-day) chart: the minute's time and price. Its open is the first
 * non-zero price it was given; the timeline carries no volume, so the volume stays 0.
 */
public class TimeDataModel {

    private double nowPrice;
    private double open;
    private double preClose;
    private double per;
    private int volume;
    private String time;

    public double getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(double nowPrice) {
        if (open == 0) {
            open = nowPrice;
        }
        this.nowPrice = nowPrice;
    }

    public double getOpen() {
        return open;
    }

    public double getPreClose() {
        return preClose;
    }

    public void setPreClose(double preClose) {
        this.preClose = preClose;
    }

    /** The change as a fraction of the previous close. */
    public double getPer() {
        return per;
    }

    public void setPer(double per) {
        this.per = per;
    }

    /** The price less the previous close. */
    public double getCha() {
        return nowPrice - preClose;
    }

    public int getVolume() {
        return volume;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
