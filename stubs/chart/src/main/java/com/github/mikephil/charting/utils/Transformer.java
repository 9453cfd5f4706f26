/*
 * Stand-in for MPAndroidChart's Transformer (the library is not served): maps values to pixels of
 * the content area and back, y growing upwards.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class Transformer {

    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();

    /** Maps [xMin, xMin + xRange] x [yMin, yMin + yRange] onto the content rect. */
    public void prepareMatrix(RectF content, float xMin, float xRange, float yMin, float yRange) {
        mMatrix.setTranslate(-xMin, -yMin);
        mMatrix.postScale(content.width() / xRange, -content.height() / yRange);
        mMatrix.postTranslate(content.left, content.bottom);
        mMatrix.invert(mInverse);
    }

    /** Turns x, y value pairs into pixel positions in place. */
    public void pointValuesToPixel(float[] pts) {
        mMatrix.mapPoints(pts);
    }

    /** Turns pixel positions into x, y value pairs in place. */
    public void pixelsToValue(float[] pts) {
        mInverse.mapPoints(pts);
    }
}
