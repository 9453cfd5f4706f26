/*
 * Stand-in for MPAndroidChart's CandleStickChartRenderer (the library is not served): a wick from
 * low to high and a body from open to close for each candle in view.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CandleStickChartRenderer extends DataRenderer {

    /** Half the body width, in x units: bodies fill 80% of their slot. */
    private static final float HALF_BODY = 0.4f;

    protected CombinedChart mChart;

    public CandleStickChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    /**
     * Skips animation: no phase scaling of prices, unlike MPAndroidChart, which scales y by the
     * animator's phase.
     */
    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        float from = mChart.getLowestVisibleX() - 1;
        float to = mChart.getHighestVisibleX() + 1;
        float[] p = new float[8];
        for (CandleDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                CandleEntry e = set.getEntryForIndex(i);
                if (e.getX() < from || e.getX() > to) continue;
                p[0] = p[2] = e.getX();
                p[1] = e.getHigh();
                p[3] = e.getLow();
                p[4] = e.getX() - HALF_BODY;
                p[5] = e.getOpen();
                p[6] = e.getX() + HALF_BODY;
                p[7] = e.getClose();
                mChart.getTransformer().pointValuesToPixel(p);
                mRenderPaint.setColor(e.getClose() >= e.getOpen() ? set.getIncreasingColor() : set.getDecreasingColor());
                c.drawLine(p[0], p[1], p[2], p[3], mRenderPaint);
                float top = Math.min(p[5], p[7]);
                c.drawRect(p[4], top, p[6], Math.max(Math.max(p[5], p[7]), top + 1), mRenderPaint);
            }
        }
    }

    /**
     * Draws no value labels, unlike MPAndroidChart, which draws them when values are enabled.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        drawHighlightLines(c, mChart.getTransformer(), indices);
    }
}
