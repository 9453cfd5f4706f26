package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.stockChart.dataManage.TimeDataManage;
import com.github.mikephil.charting.stockChart.markerView.CombinedChartRenderer;
import com.github.mikephil.charting.stockChart.model.TimeDataModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One-day (time-share) view: the session's price line, one point per minute from the open, on an
 * axis from the open to the close. Live prices move the last point or add the next one. A tap
 * shows a point's time and price, and a double tap goes to gestureListenerLine's couple click.
 */
public class OneDayChart extends FrameLayout {

    private final LineChart lineChart;
    private final CoupleChartGestureListener gestureListenerLine = new CoupleChartGestureListener();
    private boolean land;
    private TimeDataManage mData;
    private LineDataSet lineDataSet;

    public OneDayChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineChart = new LineChart(context);
        lineChart.setOnChartGestureListener(gestureListenerLine);
        addView(lineChart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The landscape chart gets more time labels. */
    public void initChart(boolean land) {
        this.land = land;
    }

    public void setDataToChart(TimeDataManage data) {
        mData = data;
        if (data == null) return;
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < data.getDatas().size(); i++) {
            entries.add(new Entry(i, (float) data.getDatas().get(i).getNowPrice()));
        }
        lineDataSet = new LineDataSet(entries);
        lineDataSet.setColor(ContextCompat.getColor(getContext(), R.color.blue_600));
        lineChart.setRenderer(new CombinedChartRenderer(lineChart, lineChart.getAnimator(),
                lineChart.getViewPortHandler(), getContext(), data));

        // x is the minute from the open; the labels are keyed the same way.
        SparseArray<String> labels = data.getOneDayXLabels(land);
        int minutes = data.calculateMinutes();
        AxisBase xAxis = lineChart.getXAxis();
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(minutes > 0 ? minutes : Math.max(entries.size() - 1, 1));
        xAxis.setValueFormatter(value -> {
            String label = labels.get((int) value);
            return label == null ? "" : label;
        });

        // The manager's range is symmetric about the base price; without one the axis follows the line.
        boolean hasRange = data.getMax() > data.getMin();
        lineChart.getAxisLeft().setAxisMinimum(hasRange ? data.getMin() : Float.NaN);
        lineChart.getAxisLeft().setAxisMaximum(hasRange ? data.getMax() : Float.NaN);
        lineChart.setData(new LineData(lineDataSet));
    }

    /**
     * Takes a live price. Within the minute of the last point it moves that point; otherwise the
     * model becomes the next point, stamped with the current minute. count is the number of points.
     */
    public void dynamicsUpdateOne(TimeDataModel model, int count) {
        if (mData == null || lineDataSet == null || count != mData.getDatas().size()) return;
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        TimeDataModel last = count > 0 ? mData.getDatas().get(count - 1) : null;
        float price = (float) model.getNowPrice();
        if (last != null && time.equals(last.getTime())) {
            last.setNowPrice(model.getNowPrice());
            if (last.getPreClose() != 0) last.setPer(last.getCha() / last.getPreClose());
            lineDataSet.getEntryForIndex(count - 1).setY(price);
        } else {
            model.setTime(time);
            model.setPreClose(mData.getPreClose());
            if (model.getPreClose() != 0) model.setPer(model.getCha() / model.getPreClose());
            mData.getRealTimeData().add(model);
            lineDataSet.addEntry(new Entry(count, price));
        }
        // A price outside the fixed range widens it.
        AxisBase yAxis = lineChart.getAxisLeft();
        if (!Float.isNaN(yAxis.getAxisMinimum())) {
            yAxis.setAxisMinimum(Math.min(yAxis.getAxisMinimum(), price));
            yAxis.setAxisMaximum(Math.max(yAxis.getAxisMaximum(), price));
        }
        lineChart.invalidate();
    }

    public CoupleChartGestureListener getGestureListenerLine() {
        return gestureListenerLine;
    }
}
