package com.github.mikephil.charting.stockChart;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * Gesture listener of the stock charts: a double tap ("couple click") is passed to the screen
 * holding the chart.
 */
public class CoupleChartGestureListener implements OnChartGestureListener {

    public interface CoupleClick {
        void onCoupleClick();
    }

    private CoupleClick coupleClick;

    public void setCoupleClick(CoupleClick coupleClick) {
        this.coupleClick = coupleClick;
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        if (coupleClick != null) {
            coupleClick.onCoupleClick();
        }
    }
}
