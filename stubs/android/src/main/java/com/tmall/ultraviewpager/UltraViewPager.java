// Stand-in for com.tmall.ultraviewpager.UltraViewPager (the served 1.0.7.8 is built on the old
// support-library PagerAdapter, so it cannot take the app's androidx adapters): a RelativeLayout
// holding an androidx ViewPager, with an optional endless loop, auto-scroll and dot indicator.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A RelativeLayout around an androidx ViewPager that shows the app's adapter through a wrapper
 * repeating it 400 times when looping, posts auto-scroll steps to the main thread, and draws its
 * own dot indicator. The indicator's setOrientation is ignored, so the dots always run in one
 * horizontal row, unlike the library, which can also lay them out vertically.
 */
public class UltraViewPager extends RelativeLayout {
    public enum Orientation { HORIZONTAL }

    /** How many times over a looping pager repeats the app's pages. */
    private static final int LOOPS = 400;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PagerAdapter adapter;
    private Indicator indicator;
    private boolean loop;
    private int autoScrollMillis;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            int next = pager.getCurrentItem() + 1;
            if (count > 1) pager.setCurrentItem(next < count ? next : 0, true);
            handler.postDelayed(this, autoScrollMillis);
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.invalidate();
            }
        });
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /** The pager shows [adapter] through a wrapper that repeats it once setInfiniteLoop(true). */
    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter == null ? null : new LoopAdapter());
        if (indicator != null) indicator.invalidate();
    }

    private int realCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private int realItem() {
        return realCount() == 0 ? 0 : pager.getCurrentItem() % realCount();
    }

    public void setInfiniteLoop(boolean enable) {
        int current = realItem();
        loop = enable;
        if (pager.getAdapter() != null) pager.getAdapter().notifyDataSetChanged();
        // A loop starts in the middle of its range, so there are pages on both sides.
        pager.setCurrentItem(loop ? LOOPS / 2 * realCount() + current : current, false);
    }

    /** Moves to the next page every intervalMillis ms while attached. */
    public void setAutoScroll(int intervalMillis) {
        autoScrollMillis = intervalMillis;
        handler.removeCallbacks(autoScroll);
        if (intervalMillis > 0 && isAttachedToWindow()) handler.postDelayed(autoScroll, intervalMillis);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrollMillis > 0) setAutoScroll(autoScrollMillis);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }

    public IUltraIndicatorBuilder initIndicator() {
        disableIndicator();
        indicator = new Indicator(getContext());
        return indicator;
    }

    public void disableIndicator() {
        if (indicator != null) removeView(indicator);
        indicator = null;
    }

    /** The app's pages, LOOPS times over while looping. */
    private class LoopAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            int count = realCount();
            return loop && count > 1 ? count * LOOPS : count;
        }

        @Override
        public boolean isViewFromObject(View view, Object item) {
            return adapter.isViewFromObject(view, item);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return adapter.instantiateItem(container, position % realCount());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object item) {
            adapter.destroyItem(container, position % realCount(), item);
        }
    }

    /** One dot per page, the current one in the focus colour, placed by gravity inside the margins. */
    private class Indicator extends View implements IUltraIndicatorBuilder {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect margins = new Rect();
        private int focusColor;
        private int normalColor;
        private int radius;
        private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        Indicator(Context context) {
            super(context);
        }

        @Override
        public IUltraIndicatorBuilder setOrientation(Orientation orientation) {
            // The orientation is dropped here; onDraw always spaces the dots along x.
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setFocusColor(int color) {
            focusColor = color;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setNormalColor(int color) {
            normalColor = color;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setMargin(int left, int top, int right, int bottom) {
            margins.set(left, top, right, bottom);
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        @Override
        public void build() {
            UltraViewPager.this.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = realCount();
            if (count == 0 || radius == 0) return;
            int step = radius * 4; // one dot and one dot's width of space
            Rect box = new Rect(margins.left, margins.top, getWidth() - margins.right, getHeight() - margins.bottom);
            Rect dots = new Rect();
            Gravity.apply(gravity, count * step - radius * 2, radius * 2, box, dots);
            for (int i = 0; i < count; i++) {
                paint.setColor(i == realItem() ? focusColor : normalColor);
                canvas.drawCircle(dots.left + radius + i * step, dots.exactCenterY(), radius, paint);
            }
        }
    }
}
