/*
 * Adds two layers to the library's line drawing. drawData first fills the area between each line
 * of two or more points and the bottom of the content area, in the set's colour at low alpha, then
 * lets the library draw the lines over it. drawExtras then puts a dot on the last point of the
 * first set. Both share one Paint, so each sets its colour before drawing.
 */
package com.github.mikephil.charting.stockChart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Time-share line renderer: shades the area under the price line and marks the latest price with
 * a dot.
 */
public class TimeLineChartRenderer extends com.github.mikephil.charting.renderer.LineChartRenderer {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimeLineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        RectF content = mViewPortHandler.getContentRect();
        for (LineDataSet set : data.getDataSets()) {
            // A single point encloses no area, so a set with fewer than two entries gets no fill.
            if (set.getEntryCount() < 2) continue;
            // The line's path closed along the bottom of the content area.
            float[] ends = {set.getEntryForIndex(0).getX(), 0, set.getEntryForIndex(set.getEntryCount() - 1).getX(), 0};
            // Only the converted x values are used; the path is closed at content.bottom, which is
            // already in pixels.
            mChart.getTransformer().pointValuesToPixel(ends);
            Path path = generatePath(set);
            path.lineTo(ends[2], content.bottom);
            path.lineTo(ends[0], content.bottom);
            path.close();
            fillPaint.setColor(set.getColor());
            fillPaint.setAlpha(40);
            c.drawPath(path, fillPaint);
        }
        // The lines are drawn after the fill so they stay on top of it.
        super.drawData(c);
    }

    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);
        LineData data = mChart.getLineData();
        if (data == null || data.getDataSets().isEmpty()) return;
        LineDataSet set = data.getDataSetByIndex(0);
        if (set.getEntryCount() == 0) return;
        Entry last = set.getEntryForIndex(set.getEntryCount() - 1);
        float[] p = {last.getX(), last.getY()};
        mChart.getTransformer().pointValuesToPixel(p);
        fillPaint.setColor(set.getColor());
        // setColor also resets the alpha left from the fill, so the dot takes the set's full
        // colour.
        c.drawCircle(p[0], p[1], Utils.convertDpToPixel(2.5f), fillPaint);
    }
}
