/*
 * Paints a popup with the time and the open, close, high and low of each highlighted candle. The
 * layout is inflated, given a background and 8 dp padding, and measured once at construction. In
 * each extras pass, the highlight's x, truncated to an int, selects a KLineDataModel from
 * KLineDataManage. The four prices are written through formatted string resources, and the popup
 * is re-measured and drawn 5 dp away from the point. Horizontally it prefers the right side and
 * flips left at the chart edge; vertically it prefers the space above the point and drops below
 * only when it would cross the top.
 */
package com.github.mikephil.charting.stockChart.markerView;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;
import com.github.mikephil.charting.stockChart.charts.CandleCombinedChart;
import com.github.mikephil.charting.stockChart.dataManage.KLineDataManage;
import com.github.mikephil.charting.stockChart.model.KLineDataModel;
import com.github.mikephil.charting.utils.DataTimeUtil;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * K线图标记渲染器
 * 负责在K线图上显示标记视图，用于展示特定时间点的K线数据信息
 */
public class KLineMarkerRenderer extends CandleStickChartRenderer {

    // 标记视图组件
    private View markerView;
    private AppCompatTextView tvTime;    // 显示时间的文本视图
    private AppCompatTextView tvOpen;    // 显示开盘价的文本视图
    private AppCompatTextView tvClose;   // 显示收盘价的文本视图
    private AppCompatTextView tvLow;     // 显示最低价的文本视图
    private AppCompatTextView tvHigh;    // 显示最高价的文本视图

    // 视图尺寸
    private int viewWidth;
    /**
     * Refreshed on every drawExtras pass after the text changes, so they hold the size of the
     * popup last drawn.
     */
    private int viewHeight;

    // 数据管理器和图表对象
    private KLineDataManage mData;
    private CandleCombinedChart mCandleChart;

    /**
     * Used to format the price strings in drawExtras; it is assigned after initMarkerView, which
     * takes the context as a parameter instead.
     */
    private Context mContext;

    /**
     * 构造函数
     * 
     * @param chart 关联的K线图表对象
     * @param animator 动画器
     * @param viewPortHandler 视图端口处理器
     * @param context 上下文环境
     * @param mDatas K线数据管理器
     */
    public KLineMarkerRenderer(CandleCombinedChart chart, ChartAnimator animator,
                             ViewPortHandler viewPortHandler, Context context,
                             KLineDataManage mDatas) {
        super(chart, animator, viewPortHandler);
        this.mData = mDatas;
        this.mCandleChart = chart;


        initMarkerView(context);

        this.mContext = context;
    }

    /**
     * 初始化标记视图
     * 创建并配置标记视图的布局和尺寸
     */
    private void initMarkerView(Context context) {
        // 加载自定义布局
        markerView = LayoutInflater.from(context)
                .inflate(R.layout.k_line_marker_view, null);

        // 初始化文本视图
        tvTime = markerView.findViewById(R.id.tv_time);
        tvOpen = markerView.findViewById(R.id.tv_open);
        tvClose = markerView.findViewById(R.id.tv_close);
        tvLow = markerView.findViewById(R.id.tv_low);
        tvHigh = markerView.findViewById(R.id.tv_high);

        // 设置标记视图的样式
        markerView.setBackgroundResource(R.drawable.marker_bg);
        // Background and padding are set before measuring, so the measured size includes 8 dp on
        // each side.
        int padding = (int) Utils.convertDpToPixel(8);
        markerView.setPadding(padding, padding, padding, padding);

        // 设置标记视图的尺寸
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        markerView.measure(widthSpec, heightSpec);
        viewWidth = markerView.getMeasuredWidth();
        viewHeight = markerView.getMeasuredHeight();
        markerView.layout(0, 0, viewWidth, viewHeight);
    }

    /**
     * 绘制额外内容
     * 在K线图上绘制标记视图，显示选中点的时间和价格信息
     * 
     * @param c 画布对象
     */
    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);

        Highlight[] highlights = mCandleChart.getHighlighted();
        if (highlights == null || highlights.length == 0) return;

        // 遍历所有高亮点
        for (Highlight h : highlights) {
            // 获取高亮点对应的数据
            int xIndex = (int) h.getX();
            // Skips highlights past the end of the candle list; the truncated x is used directly
            // as a position in that list.
            if (xIndex >= mData.getKLineDatas().size()) continue;

            KLineDataModel model = mData.getKLineDatas().get(xIndex);
            if (model == null) continue;

            // 更新标记文本
            tvTime.setText(DataTimeUtil.secToDateHM(model.getDateMills()));

            double open = model.getOpen();
            double close = model.getClose();
            double high = model.getHigh();
            double low = model.getLow();

            // Each price is passed as a double format argument to its string resource, so the
            // label text and the number of decimals come from the resource.
            tvOpen.setText(mContext.getString(R.string.kline_open_price, open));
            tvClose.setText(mContext.getString(R.string.kline_close_price, close));
            tvHigh.setText(mContext.getString(R.string.kline_high_price, high));
            tvLow.setText(mContext.getString(R.string.kline_low_price, low));

            // 重新计算标记视图的尺寸
            markerView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            viewWidth = markerView.getMeasuredWidth();
            viewHeight = markerView.getMeasuredHeight();
            markerView.layout(0, 0, viewWidth, viewHeight);

            // 计算标记视图的绘制位置
            float x = h.getDrawX();
            float y = h.getDrawY();

            // 偏移位置，避免遮挡数据点
            float offsetX = Utils.convertDpToPixel(5);
            float offsetY = Utils.convertDpToPixel(5);

            // 确保标记视图不会超出图表边界
            if (x + offsetX + viewWidth > mCandleChart.getWidth()) {
                x -= viewWidth + offsetX;
            } else {
                x += offsetX;
            }

            // Example: with a 120 px popup and a 15 px offset, a point at y 40 gives 40 - 135 < 0,
            // so the popup drops below to y 55; a point at y 400 puts its top at 265, above the
            // point.
            if (y - viewHeight - offsetY < 0) {
                y += offsetY;
            } else {
                y -= viewHeight + offsetY;
            }

            // 保存画布状态并绘制标记视图
            int saveId = c.save();
            // The translate moves the canvas origin to the popup's corner, because the view was
            // laid out at 0, 0; restoring to the saved count undoes it for the next highlight.
            c.translate(x, y);
            markerView.draw(c);
            c.restoreToCount(saveId);
        }
    }
}
