/*
 * Paints a small popup with the time and price of each highlighted point on the time-sharing line
 * chart. The layout is inflated and measured once when the renderer is built. In each extras pass,
 * every highlight is matched to an entry of the chart's first line data set, and that entry's x
 * value is used as a position in TimeDataManage's list. The popup text is then filled, re-measured
 * and drawn at an offset from the touch point, flipping left or up when it would cross the chart's
 * right or bottom edge.
 */
package com.github.mikephil.charting.stockChart.markerView;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.stockChart.dataManage.TimeDataManage;
import com.github.mikephil.charting.stockChart.model.TimeDataModel;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 自定义标记渲染器
 * 负责在分时图上显示标记视图，用于展示特定时间点的信息
 */
public class CustomMarkerRenderer extends LineChartRenderer {

    // 标记视图组件
    private View markerView;
    private AppCompatTextView tvTime;    // 显示时间的文本视图
    private AppCompatTextView tvPrice;   // 显示价格的文本视图

    // 视图尺寸
    private int viewWidth;
    /**
     * Sizes come from the first measurement with empty text; drawExtras reads the measured sizes
     * again after setting the text and does not use these fields.
     */
    private int viewHeight;

    // 数据管理器
    private TimeDataManage mData;

    /**
     * 构造函数
     * 
     * @param chart 关联的图表对象
     * @param animator 动画器
     * @param viewPortHandler 视图端口处理器
     * @param context 上下文环境
     * @param mData 分时数据管理器
     */
    public CustomMarkerRenderer(LineChart chart, ChartAnimator animator, 
                              ViewPortHandler viewPortHandler, Context context,
                              TimeDataManage mData) {
        super(chart, animator, viewPortHandler);
        this.mData = mData;
        initMarkerView(context);
    }

    /**
     * 初始化标记视图
     * 创建并配置标记视图的布局和尺寸
     */
    private void initMarkerView(Context context) {
        // 加载自定义布局
        markerView = LayoutInflater.from(context)
                .inflate(R.layout.marker_view_with_time, null);

        // 初始化文本视图
        tvTime = markerView.findViewById(R.id.tv_time);
        tvPrice = markerView.findViewById(R.id.tv_price);

        // 设置标记视图的尺寸
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The view has no parent and is never attached to a window, so it must be measured and
        // laid out by hand before draw can paint it; UNSPECIFIED lets it take its natural content
        // size.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        markerView.measure(widthSpec, heightSpec);
        viewWidth = markerView.getMeasuredWidth();
        viewHeight = markerView.getMeasuredHeight();
        markerView.layout(0, 0, viewWidth, viewHeight);
    }

    /**
     * 绘制额外内容
     * 在图表上绘制标记视图，显示选中点的时间和价格信息
     * 
     * @param c 画布对象
     */
    @Override
    public void drawExtras(Canvas c) {
        // The base extras pass runs first, so the popup is painted over it.
        super.drawExtras(c);
        LineChart lineChart = (LineChart) mChart;
        Highlight[] highlights = lineChart.getHighlighted();
        if (highlights == null || highlights.length == 0) return;

        // 遍历所有高亮点
        for (Highlight h : highlights) {
            // 获取高亮点对应的实体数据
            ILineDataSet dataSet = lineChart.getLineData().getDataSetByIndex(0);
            // Always looks in data set 0, whichever data set the highlight came from.
            Entry entry = dataSet.getEntryForXValue(h.getX(), h.getY());
            
            if (entry == null) continue;
            
            // Entry x values must be positions in TimeDataManage's list; an x at or past its size
            // makes get throw.
            TimeDataModel model = mData.getDatas().get((int) entry.getX());
            if (model == null) continue;

            // 更新标记文本
            tvTime.setText(model.getTime());
            tvPrice.setText(String.format("%.2f", model.getNowPrice()));

            // 重新计算标记视图的尺寸
            markerView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            // The layout is redone after the text changes, so a longer price widens the popup
            // before it is placed.
            markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());

            // 计算标记视图的绘制位置
            float x = h.getDrawX();
            float y = h.getDrawY();

            // 偏移位置，避免遮挡数据点
            float offsetX = Utils.convertDpToPixel(10);
            float offsetY = Utils.convertDpToPixel(10);
            
            // 确保标记视图不会超出图表边界
            if (x + offsetX + markerView.getMeasuredWidth() > mChart.getWidth()) {
                x -= markerView.getMeasuredWidth() + offsetX;
            } else {
                x += offsetX;
            }

            if (y + offsetY + markerView.getMeasuredHeight() > mChart.getHeight()) {
                y -= markerView.getMeasuredHeight() + offsetY;
            } else {
                y += offsetY;
            }

            // 保存画布状态并绘制标记视图
            int saveId = c.save();
            c.translate(x, y);
            markerView.draw(c);
            c.restoreToCount(saveId);
        }
    }
}
