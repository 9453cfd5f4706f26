/*
 * Marks the price extremes of the candles in view. After the library's values pass, drawValues
 * scans the first candle data set, keeps the entries whose x lies in the chart's visible range,
 * and picks the highest high and the lowest low. drawMark then turns each into pixels and writes
 * its price in small grey text. The scan repeats each time drawValues runs, so the marks follow
 * scrolling and zoom.
 */
package com.github.mikephil.charting.stockChart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;
import com.github.mikephil.charting.stockChart.charts.CandleCombinedChart;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * K-line candle renderer: besides the candles it marks the highest high and the lowest low in view
 * with their prices.
 */
public class MyCandleStickChartRenderer extends CandleStickChartRenderer {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyCandleStickChartRenderer(CandleCombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    @Override
    public void drawValues(Canvas c) {
        super.drawValues(c);
        CandleData data = mChart.getCandleData();
        if (data == null || data.getDataSets().isEmpty()) return;
        CandleDataSet set = data.getDataSetByIndex(0);
        CandleEntry max = null;
        CandleEntry min = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            CandleEntry e = set.getEntryForIndex(i);
            // Entries outside the visible x range are skipped, so the marks cover only the bars in
            // view, not the whole series.
            if (e.getX() < mChart.getLowestVisibleX() || e.getX() > mChart.getHighestVisibleX()) continue;
            if (max == null || e.getHigh() > max.getHigh()) max = e;
            if (min == null || e.getLow() < min.getLow()) min = e;
        }
        // max and min are first set by the same entry, so one null check covers both; with no
        // candle in view, nothing is drawn.
        if (max == null) return;
        drawMark(c, max.getX(), max.getHigh(), true);
        drawMark(c, min.getX(), min.getLow(), false);
    }

    /** The price beside its candle, above for the high and below for the low, kept inside the content. */
    private void drawMark(Canvas c, float x, float price, boolean above) {
        float[] p = {x, price};
        mChart.getTransformer().pointValuesToPixel(p);
        String text = String.format("%.2f", price);
        float w = textPaint.measureText(text);
        RectF content = mViewPortHandler.getContentRect();
        // A label that would cross the content's right edge ends at the candle instead of starting
        // there: with x at 1000 px, the edge at 1020 and text 40 px wide, it starts at 960.
        float left = p[0] + w > content.right ? p[0] - w : p[0];
        // The high's baseline sits 2 dp above its point; the low's is one text size below, so its
        // text hangs under the wick.
        float base = above ? p[1] - Utils.convertDpToPixel(2f) : p[1] + textPaint.getTextSize();
        c.drawText(text, left, base, textPaint);
    }
}
