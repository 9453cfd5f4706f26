/* Stand-in for MPAndroidChart's OnChartGestureListener (the library is not served): the gestures a chart reports. */
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {

    void onChartDoubleTapped(MotionEvent me);
}
