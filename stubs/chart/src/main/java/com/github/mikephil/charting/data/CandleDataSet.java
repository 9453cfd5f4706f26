/*
 * Stand-in for MPAndroidChart's CandleDataSet (the library is not served): candles, coloured by
 * whether they close above or below their open.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {

    private int mIncreasingColor = 0xFF1AAE6F;
    private int mDecreasingColor = 0xFFE53935;

    public CandleDataSet(List<CandleEntry> entries) {
        super(entries);
    }

    @Override
    protected float low(CandleEntry entry) {
        return entry.getLow();
    }

    @Override
    protected float high(CandleEntry entry) {
        return entry.getHigh();
    }

    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }
}
