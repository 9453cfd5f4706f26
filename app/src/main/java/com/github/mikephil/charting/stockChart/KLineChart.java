package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.mikephil.charting.stockChart.charts.CandleCombinedChart;
import com.github.mikephil.charting.stockChart.dataManage.KLineDataManage;

/**
 * K-line view: a candle chart of the bars of one period. A tap shows a bar's prices, dragging
 * reaches older bars, and a double tap goes to gestureListenerCandle's couple click.
 */
public class KLineChart extends FrameLayout {

    private final CandleCombinedChart candleChart;
    private final CoupleChartGestureListener gestureListenerCandle = new CoupleChartGestureListener();
    private int visibleCount = 50;

    public KLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        candleChart = new CandleCombinedChart(context);
        candleChart.setOnChartGestureListener(gestureListenerCandle);
        addView(candleChart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The landscape chart shows more bars at once. */
    public void initChart(boolean land) {
        visibleCount = land ? 80 : 50;
    }

    public void setDataToChart(KLineDataManage data) {
        if (data != null) {
            candleChart.setKLineData(data, visibleCount);
        }
    }

    public CoupleChartGestureListener getGestureListenerCandle() {
        return gestureListenerCandle;
    }
}
