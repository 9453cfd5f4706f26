package com.github.mikephil.charting.stockChart.charts;

import android.content.Context;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.stockChart.dataManage.KLineDataManage;
import com.github.mikephil.charting.stockChart.markerView.CombinedKLineRenderer;

import java.util.List;

/**
 * Candle chart of the K-line view, drawn by CombinedKLineRenderer (candles and the tap marker).
 */
public class CandleCombinedChart extends CombinedChart {

    /** Every this many bars gets an x-axis label. */
    private static final int LABEL_STEP = 10;

    public CandleCombinedChart(Context context) {
        super(context);
    }

    /**
     * Shows the manager's bars, the newest visibleCount of them in view; older ones are reached by
     * dragging.
     */
    public void setKLineData(KLineDataManage data, int visibleCount) {
        setRenderer(new CombinedKLineRenderer(this, getAnimator(), getViewPortHandler(), getContext(), data));
        CombinedData combined = new CombinedData();
        combined.setData(new CandleData(data.getCandleDataSet()));
        List<String> labels = data.getXLabels();
        getXAxis().setAxisMinimum(-0.5f);
        getXAxis().setAxisMaximum(labels.size() - 0.5f);
        getXAxis().setValueFormatter(value -> {
            int i = (int) value;
            return i >= 0 && i < labels.size() && i % LABEL_STEP == 0 ? labels.get(i) : "";
        });
        setData(combined);
        setVisibleXRangeMaximum(visibleCount);
        moveViewToX(labels.size());
    }
}
