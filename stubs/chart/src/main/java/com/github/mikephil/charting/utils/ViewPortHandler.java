/*
 * Stand-in for MPAndroidChart's ViewPortHandler (the library is not served): the chart's content
 * area, in pixels, inside which the data is drawn.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }
}
