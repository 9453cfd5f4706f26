/*
 * Draws the time-sharing line chart by passing each of the four drawing phases first to a
 * TimeLineChartRenderer and then to a CustomMarkerRenderer. Both children are built over the same
 * chart, animator and viewport. The inherited LineChartRenderer state is not drawn with; the two
 * children do all the painting. Calling them in this order puts whatever the marker renderer
 * paints above the line renderer's output in every phase.
 */
package com.github.mikephil.charting.stockChart.markerView;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.stockChart.dataManage.TimeDataManage;
import com.github.mikephil.charting.stockChart.renderer.TimeLineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 组合图表渲染器
 * 负责管理和协调多个子渲染器的工作，实现分时图的标记显示
 */
public class CombinedChartRenderer extends LineChartRenderer {

    // 分时线渲染器
    private TimeLineChartRenderer timeLineRenderer;
    // 标记视图渲染器
    private CustomMarkerRenderer markerRenderer;


    /**
     * 构造函数
     * 
     * @param chart 关联的图表对象
     * @param animator 动画器
     * @param viewPortHandler 视图端口处理器
     * @param context 上下文环境
     * @param mData 分时数据管理器
     */
    public CombinedChartRenderer(LineChart chart, ChartAnimator animator,
                               ViewPortHandler viewPortHandler, Context context,
                               TimeDataManage mData) {
        super(chart, animator, viewPortHandler);

        // 初始化分时线渲染器
        timeLineRenderer = new TimeLineChartRenderer(chart, animator, viewPortHandler);


        // 初始化标记渲染器
        markerRenderer = new CustomMarkerRenderer(chart, animator, viewPortHandler,
                context, mData);


    }

    /**
     * 绘制数据系列
     * 先绘制分时线，再绘制标记
     */
    @Override
    public void drawData(Canvas c) {
        timeLineRenderer.drawData(c);
        // CustomMarkerRenderer overrides only drawExtras, so this call and the markerRenderer
        // calls in drawValues and drawHighlighted run LineChartRenderer's own versions against the
        // same chart data.
        markerRenderer.drawData(c);

    }

    /**
     * 绘制数值标签
     * 先绘制分时线的数值，再绘制标记的数值
     */
    @Override
    public void drawValues(Canvas c) {
        timeLineRenderer.drawValues(c);
        markerRenderer.drawValues(c);


    }

    /**
     * 绘制额外内容
     * 先绘制分时线的额外内容，再绘制标记的额外内容
     */
    @Override
    public void drawExtras(Canvas c) {
        timeLineRenderer.drawExtras(c);
        markerRenderer.drawExtras(c);

    }

    /**
     * 绘制高亮显示
     * 先绘制分时线的高亮，再绘制标记的高亮
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        timeLineRenderer.drawHighlighted(c, indices);
        markerRenderer.drawHighlighted(c, indices);

    }

}
