/*
 * Stand-in for MPAndroidChart's Chart and BarLineChartBase (the library is not served): a View
 * that maps its data onto the content area, draws a minimal grid with labels, hands the data to
 * its DataRenderer on every draw, highlights the entry nearest a tap, pans when fewer x values are
 * in view than the data spans, and reports double taps.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A View that maps its data onto one content rect, draws a plain grid with left-side values and x
 * labels, hands drawing to its renderer, toggles a highlight on tap, and pans by dragging once a
 * visible x range is set. Unlike MPAndroidChart, it draws no legend, description or right axis,
 * does not zoom on a pinch, and never animates.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    private static final int Y_LINES = 5;

    protected T mData;
    protected DataRenderer mRenderer;
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mTransformer = new Transformer();
    private final AxisBase mXAxis = new AxisBase();
    private final AxisBase mAxisLeft = new AxisBase();
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mGap = Utils.convertDpToPixel(2f);
    private final GestureDetector mGestureDetector;
    private OnChartGestureListener mGestureListener;
    private Highlight[] mIndicesToHighlight;
    private float mVisibleXRange = Float.MAX_VALUE;
    private float mLowestX = -Float.MAX_VALUE;
    private float mRange;
    private float mXSpan;

    public Chart(Context context) {
        super(context);
        mGridPaint.setColor(0xFFE0E0E0);
        mLabelPaint.setColor(0xFF999999);
        mLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return mData != null;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
                boolean same = h != null && mIndicesToHighlight != null && mIndicesToHighlight[0].getX() == h.getX();
                mIndicesToHighlight = h == null || same ? null : new Highlight[]{h};
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap is only reported to the listener; the view does not zoom, unlike
                // the library, which zooms on a double tap by default.
                if (mGestureListener != null) mGestureListener.onChartDoubleTapped(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mRange >= mXSpan) return false;
                getParent().requestDisallowInterceptTouchEvent(true);
                mLowestX += dx / mViewPortHandler.getContentRect().width() * mRange;
                invalidate();
                return true;
            }
        });
    }

    /** Sets the data and clears the highlight. */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer() {
        return mTransformer;
    }

    public AxisBase getXAxis() {
        return mXAxis;
    }

    public AxisBase getAxisLeft() {
        return mAxisLeft;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    /** At most this much of the x axis is in view; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRange = range;
    }

    /** Puts x at the left edge, as far as the data allows. */
    public void moveViewToX(float x) {
        mLowestX = x;
        invalidate();
    }

    public float getLowestVisibleX() {
        return mLowestX;
    }

    public float getHighestVisibleX() {
        return mLowestX + mRange;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The insets are fixed: a small gap on each side and room for one line of x labels below.
        // The library instead measures its axes and legend to size these insets.
        mViewPortHandler.getContentRect().set(mGap, mGap, w - mGap, h - mLabelPaint.getTextSize() - 3 * mGap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        if (mData == null || mRenderer == null || content.isEmpty()) return;
        float xMin = Float.isNaN(mXAxis.getAxisMinimum()) ? mData.getXMin() : mXAxis.getAxisMinimum();
        float xMax = Float.isNaN(mXAxis.getAxisMaximum()) ? mData.getXMax() : mXAxis.getAxisMaximum();
        if (xMin > xMax) return;
        if (xMin == xMax) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        mXSpan = xMax - xMin;
        mRange = Math.min(mVisibleXRange, mXSpan);
        mLowestX = Math.max(xMin, Math.min(mLowestX, xMax - mRange));
        mData.calcMinMaxY(mLowestX, mLowestX + mRange);
        if (mData.getYMin() > mData.getYMax()) return;
        float pad = mData.getYMax() > mData.getYMin() ? (mData.getYMax() - mData.getYMin()) * 0.05f
                : Math.max(Math.abs(mData.getYMax()) * 0.01f, 1f);
        float yMin = Float.isNaN(mAxisLeft.getAxisMinimum()) ? mData.getYMin() - pad : mAxisLeft.getAxisMinimum();
        float yMax = Float.isNaN(mAxisLeft.getAxisMaximum()) ? mData.getYMax() + pad : mAxisLeft.getAxisMaximum();
        if (yMax <= yMin) yMax = yMin + pad;
        mTransformer.prepareMatrix(content, mLowestX, mRange, yMin, yMax - yMin);
        drawAxes(canvas, content, yMin, yMax);

        int save = canvas.save();
        canvas.clipRect(content);
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restoreToCount(save);
        mRenderer.drawValues(canvas);
        mRenderer.drawExtras(canvas);
    }

    /** Horizontal lines with their values, and the x formatter's labels below the content. */
    private void drawAxes(Canvas canvas, RectF content, float yMin, float yMax) {
        float textSize = mLabelPaint.getTextSize();
        for (int i = 0; i < Y_LINES; i++) {
            float y = content.bottom - content.height() * i / (Y_LINES - 1);
            canvas.drawLine(content.left, y, content.right, y, mGridPaint);
            // Y values always get two decimals here, and the left axis's formatter is never
            // consulted, unlike the library, which formats axis labels through it.
            String label = String.format("%.2f", yMin + (yMax - yMin) * i / (Y_LINES - 1));
            canvas.drawText(label, content.left + mGap, i == Y_LINES - 1 ? y + textSize : y - mGap, mLabelPaint);
        }
        ValueFormatter formatter = mXAxis.getValueFormatter();
        if (formatter == null) return;
        float lastRight = -Float.MAX_VALUE;
        for (int x = (int) Math.ceil(mLowestX); x <= mLowestX + mRange; x++) {
            String label = formatter.getFormattedValue(x);
            if (label == null || label.isEmpty()) continue;
            float px = content.left + (x - mLowestX) / mRange * content.width();
            float w = mLabelPaint.measureText(label);
            float left = Math.max(content.left, Math.min(px - w / 2, content.right - w));
            // Labels that would overlap the previous one are left out.
            if (left < lastRight) continue;
            canvas.drawLine(px, content.top, px, content.bottom, mGridPaint);
            canvas.drawText(label, left, content.bottom + mGap + textSize, mLabelPaint);
            lastRight = left + w + 2 * mGap;
        }
    }

    private Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSets().isEmpty()) return null;
        float[] p = {x, y};
        mTransformer.pixelsToValue(p);
        Entry e = mData.getDataSetByIndex(0).getEntryForXValue(p[0], p[1]);
        return e == null ? null : new Highlight(e.getX(), e.getY());
    }
}
