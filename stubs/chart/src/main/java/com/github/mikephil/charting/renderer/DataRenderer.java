/*
 * Stand-in for MPAndroidChart's DataRenderer (the library is not served): draws a chart's data in
 * four passes that the chart calls on every draw.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {

    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mHighlightPaint.setColor(Color.GRAY);
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    /** Crosshair through each highlighted value; its pixel position is kept in the highlight for markers. */
    protected void drawHighlightLines(Canvas c, Transformer trans, Highlight[] indices) {
        RectF r = mViewPortHandler.getContentRect();
        for (Highlight h : indices) {
            float[] p = {h.getX(), h.getY()};
            trans.pointValuesToPixel(p);
            h.setDraw(p[0], p[1]);
            c.drawLine(p[0], r.top, p[0], r.bottom, mHighlightPaint);
            c.drawLine(r.left, p[1], r.right, p[1], mHighlightPaint);
        }
    }
}
