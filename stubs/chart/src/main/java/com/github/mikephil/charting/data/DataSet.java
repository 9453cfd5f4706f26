/*
 * Stand-in for MPAndroidChart's DataSet (the library is not served): entries in ascending x, a
 * colour, and the y extent of the entries in a given x range.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class DataSet<T extends Entry> {

    protected final List<T> mEntries;
    private int mColor = 0xFF2196F3;
    private float mYMin;
    private float mYMax;

    public DataSet(List<T> entries) {
        mEntries = entries;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public void addEntry(T entry) {
        mEntries.add(entry);
    }

    /** The entry whose x is nearest to xValue (closestToY is not needed: x values are distinct), or null. */
    public T getEntryForXValue(float xValue, float closestToY) {
        if (mEntries.isEmpty()) return null;
        int lo = 0;
        int hi = mEntries.size() - 1;
        while (lo < hi) {
            int mid = (lo + hi) >>> 1;
            if (mEntries.get(mid).getX() < xValue) lo = mid + 1;
            else hi = mid;
        }
        if (lo > 0 && xValue - mEntries.get(lo - 1).getX() <= mEntries.get(lo).getX() - xValue) lo--;
        return mEntries.get(lo);
    }

    /** Sets getYMin/getYMax from the entries with fromX <= x <= toX; with none, min > max. */
    public void calcMinMaxY(float fromX, float toX) {
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (T e : mEntries) {
            if (e.getX() < fromX || e.getX() > toX) continue;
            mYMin = Math.min(mYMin, low(e));
            mYMax = Math.max(mYMax, high(e));
        }
    }

    protected float low(T entry) {
        return entry.getY();
    }

    protected float high(T entry) {
        return entry.getY();
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }
}
