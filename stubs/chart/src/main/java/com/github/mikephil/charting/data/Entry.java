/* Stand-in for MPAndroidChart's Entry (the library is not served): one x, y value. */
package com.github.mikephil.charting.data;

public class Entry {

    private final float mX;
    private float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setY(float y) {
        mY = y;
    }
}
