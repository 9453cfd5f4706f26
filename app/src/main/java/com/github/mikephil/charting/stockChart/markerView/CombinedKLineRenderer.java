/*
 * Draws the candlestick chart through a MyCandleStickChartRenderer and uses a KLineMarkerRenderer
 * only in the extras pass, where it paints the popup for highlighted candles. The constructor sets
 * mRenderers to exactly these two, so base-class routines that walk that list see both of them.
 * createRenderers is overridden to do nothing, so the list is never rebuilt into the library's
 * defaults.
 */
package com.github.mikephil.charting.stockChart.markerView;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.stockChart.charts.CandleCombinedChart;
import com.github.mikephil.charting.stockChart.dataManage.KLineDataManage;
import com.github.mikephil.charting.stockChart.renderer.MyCandleStickChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

/**
 * 组合式K线图渲染器
 *
 */
public class CombinedKLineRenderer extends com.github.mikephil.charting.renderer.CombinedChartRenderer {

    // K线图渲染器
	private MyCandleStickChartRenderer candleRenderer;
    // 标记渲染器
    private KLineMarkerRenderer markerRenderer;


    /**
     * 构造函数
     * 
     * @param chart 组合式K线图表
     * @param animator 动画器
     * @param viewPortHandler 视图端口处理器
     * @param context 上下文
     * @param data K线数据管理器
     */
    public CombinedKLineRenderer(CandleCombinedChart chart, ChartAnimator animator,
                               ViewPortHandler viewPortHandler, Context context,
                               KLineDataManage data) {
        super(chart, animator, viewPortHandler);
        
        // 初始化K线图渲染器
		candleRenderer = new MyCandleStickChartRenderer(chart, animator, viewPortHandler);

        // 初始化标记渲染器
        markerRenderer = new KLineMarkerRenderer(chart, animator, viewPortHandler, context, data);


		// Replaces whatever list the base constructor left, and does so only after both child
		// renderers exist.
		mRenderers = new ArrayList<>(2);
		mRenderers.add(candleRenderer);
		mRenderers.add(markerRenderer);
    }

    /**
     * Only the candle renderer draws here; markerRenderer inherits CandleStickChartRenderer's
     * drawData but is not called, so candles are painted once.
     */
    @Override
    public void drawData(Canvas c) {
        candleRenderer.drawData(c);
    }

    /**
     * 绘制数值标签
     * 只绘制K线图的数值
     */
    @Override
    public void drawValues(Canvas c) {
        candleRenderer.drawValues(c);
    }
    
    /**
     * 绘制额外内容
     * 先绘制K线图的额外内容，再绘制标记的额外内容
     */
    @Override
    public void drawExtras(Canvas c) {
	    candleRenderer.drawExtras(c);
        markerRenderer.drawExtras(c);
    }
    
    /**
     * 绘制高亮显示
     * 只绘制K线图的高亮
     */
    @Override
	public void drawHighlighted(Canvas c, Highlight[] indices) {
    	candleRenderer.drawHighlighted(c, indices);
	}
    
    /**
     * 创建渲染器
     * 重写父类方法，渲染器组合已在构造函数中设置
     */
    @Override
    public void createRenderers() {
    }

}
