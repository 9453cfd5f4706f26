/*
 * Draws a sign-in progress bar split into equal segments, with a gift icon and a day label under
 * each day in the sign list. setSignRule sets the segment count and a copy of the list, and
 * setCurrentProgress stores the filled count capped at that count. Both call invalidate, so onDraw
 * lays everything out again from the current width. init builds the dimensions, paints and scaled
 * icons; onDetachedFromWindow recycles the icons and onAttachedToWindow calls init to rebuild
 * them. Because the cap reads totalSegments, setSignRule should be called before
 * setCurrentProgress.
 */
package com.valnevo.app.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valnevo.app.ui.model.SignCouponModel;
import com.v.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 签到进度条视图
 */
public class SignProgressView extends View {

    // 总格子数
    private int totalSegments = 1;
    // 当前格子进度
    private int currentSegments = 0;

    // 画笔
    private Paint bgPaint;        // 背景色
    private Paint progressPaint;  // 进度色
    private Paint dividerPaint;   // 分割线
    private Paint textPaint;      // 文字

    // 尺寸参数
    private float cornerRadius;  // 圆角半径
    private int progressHeight;   // 进度条高
    private int dividerWidth;     // 分割线宽度
    private int giftSize;         // 礼物图片尺寸
    private int giftTextMargin; // 边距

    private Context mContext;

    // 图片资源
    private Bitmap giftIcon;
    private Bitmap giftGrayIcon;

    // 签到数据
    private List<SignCouponModel> signCouponList = new ArrayList<>();

    public SignProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This must come before init(), which reads mContext for the progress color.
        this.mContext = context;
        init();
    }

    public SignProgressView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public SignProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    private void init() {
        // 尺寸配置
        cornerRadius = getResources().getDimensionPixelSize(R.dimen.dp_10);
        progressHeight = getResources().getDimensionPixelSize(R.dimen.dp_15); // 进度条高
        dividerWidth = getResources().getDimensionPixelSize(R.dimen.dp_2); // 分割线宽
        giftSize = getResources().getDimensionPixelSize(R.dimen.dp_20);              // 礼物图片尺寸
        giftTextMargin = getResources().getDimensionPixelSize(R.dimen.dp_6);          // 边距

        // 初始化画笔
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#F5F5F5"));

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(ContextCompat.getColor(mContext, com.valnevo.app.R.color.bg_sign));
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(Color.WHITE);

        // 文字设置
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(getResources().getDimensionPixelSize(com.v.base.R.dimen.sp_12));
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 加载礼物图片
        Bitmap rawGift = BitmapFactory.decodeResource(getResources(), com.valnevo.app.R.mipmap.icon_gift);
        Bitmap rawGray = BitmapFactory.decodeResource(getResources(), com.valnevo.app.R.mipmap.icon_gift_gray);
        // Icons are scaled once to a giftSize square, so onDraw draws them at their own size with
        // a null paint. The raw decodes are recycled right after.
        giftIcon = Bitmap.createScaledBitmap(rawGift, giftSize, giftSize, true); // 缩放礼物图片
        giftGrayIcon = Bitmap.createScaledBitmap(rawGray, giftSize, giftSize, true);
        rawGift.recycle();
        rawGray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 计算总高度：进度条 + 图片 + 天数文字 + 内边距
        int totalHeight = progressHeight + giftTextMargin * 2 + giftSize
                + giftTextMargin * 2 + (int) (textPaint.getTextSize() * 1.2)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                totalHeight
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 计算实际绘制区域（考虑内边距）
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float startX = getPaddingLeft();
        float startY = getPaddingTop();

        // 计算每个格子宽度（可用宽度 - 分割线总宽 / 格子数）
        float cellWidth = (contentWidth - (totalSegments - 1) * dividerWidth) / totalSegments;

        // 1. 绘制进度背景
        RectF bgRect = new RectF(startX, startY, startX + contentWidth, startY + progressHeight);
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint);

        // 2. 绘制当前进度（覆盖在背景上）
        if (currentSegments > 0) {
            // 计算进度条总宽度（包含分割线宽度）
            float progressWidth = currentSegments * cellWidth + (currentSegments - 1) * dividerWidth;
            RectF progressRect = new RectF(startX, startY, startX + progressWidth, startY + progressHeight);
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
        }

        // 3. 绘制分割线（在格子之间）
        for (int i = 1; i < totalSegments; i++) {
            // 计算分割线中心X坐标（包含前面所有格子和分割线宽度，再加上当前分割线的一半宽度）
            float dividerX = startX + i * cellWidth + (i - 1) * dividerWidth + dividerWidth / 2f;
            // 使用半圆绘制分割线
            RectF dividerRect = new RectF(dividerX - dividerWidth, startY, dividerX + dividerWidth, startY + progressHeight);
            // Sweeping 180° clockwise from the top covers the right half of an oval 2 ×
            // dividerWidth wide. With useCenter it fills to the center, giving a white
            // half-ellipse on the bar's full height.
            canvas.drawArc(dividerRect, -90, 180, true, dividerPaint);
        }

        // 4. 绘制天数和图片（底部区域）
        float bottomAreaY = startY + progressHeight + giftTextMargin * 2;
        float giftY = bottomAreaY; // 图片顶部Y坐标
        // Text is placed 2.5 margins below the icon's bottom. textY is the center line that the
        // offset below turns into a baseline.
        float textY = bottomAreaY + giftSize + giftTextMargin * 2.5f; // 文字

        // 绘制每个格子的天数和礼物
        for (SignCouponModel item : signCouponList) {
            int day = item.getDays();
            // 计算当前天数对应的格子中心X坐标
            // 公式：起始X + 格子宽度 * (天数 - 0.5) + 分割线宽度 * (天数 - 1)
            float centerX;

            // 第一个格子
            if (day == 1) {
                // Day 1 and the middle formula give the same center. The last day is measured from
                // the right edge, which absorbs the truncated width.
                centerX = startX + cellWidth / 2f;
            }
            // 最后一个格子
            else if (day == totalSegments) {
                // With width 300 and 7 cells of 41, day 7 centers at 279.5. The middle formula
                // would give 278.5, the 1 px lost to truncation.
                centerX = startX + contentWidth - cellWidth / 2f;
            }
            // 中间格子
            else {
                // Day 3 with cells of 41 and dividers of 2 centers at 2 × 43 + 20.5 = 106.5.
                centerX = startX + (day - 1) * (cellWidth + dividerWidth) + cellWidth / 2f;
            }

            // 计算图片绘制位置（居中对齐）
            Bitmap currIcon;
            // A day's gift is colored once progress has reached it, and gray before that.
            if (currentSegments >= day) {
                currIcon = giftIcon;
            } else {
                currIcon = giftGrayIcon;
            }
            float giftX = centerX - giftSize / 2f;
            canvas.drawBitmap(currIcon, giftX, giftY, null);

            // 绘制天数文字
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // ascent is negative. Shifting the baseline by half of (|ascent| − descent) centers
            // the glyphs on textY. With ascent −11 and descent 3, the shift is 4.
            float textOffset = (Math.abs(fm.ascent) - fm.descent) / 2;
            canvas.drawText(day + mContext.getString(com.valnevo.app.R.string.day), centerX, textY + textOffset, textPaint);
        }
    }

    /**
     * 设置签到规则
     *
     * @param segments 格子数
     */
    public void setSignRule(int segments, List<SignCouponModel> signCouponList) {
        totalSegments = segments;
        // The copy keeps later changes to the caller's list out of the drawing until setSignRule
        // is called again.
        this.signCouponList = new ArrayList<>(signCouponList);
        invalidate();
    }

    /**
     * 设置当前进度
     *
     * @param progress 已完成格子数
     */
    public void setCurrentProgress(int progress) {
        // Progress above the segment count is capped, so 9 of 7 becomes 7. Values of 0 or below
        // draw no fill.
        currentSegments = Math.min(progress, totalSegments);
        invalidate();
    }

    /**
     * 获取当前已完成格子数
     */
    public int getCurrentProgress() {
        return currentSegments;
    }

    /**
     * 获取签到数据
     *
     * @return List<SignCouponModel>
     */
    public List<SignCouponModel> getSignCouponList() {
        return new ArrayList<>(signCouponList); // 返回副本保证封装性
    }

    /**
     * 获取总格子数
     */
    public int getTotalSegments() {
        return totalSegments;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Icons recycled at an earlier detach are made again before the view draws.
        if (giftIcon.isRecycled()) init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 清理位图资源
        if (giftIcon != null && !giftIcon.isRecycled()) {
            // Frees the scaled icons' pixel memory when the view leaves the window; onAttachedToWindow
            // makes them again.
            giftIcon.recycle();
        }
        // The gray icon is released the same way, and onAttachedToWindow rebuilds both icons
        // together.
        if (giftGrayIcon != null && !giftGrayIcon.isRecycled()) {
            giftGrayIcon.recycle();
        }
    }
}
