package com.valnevo.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

public class MWebView extends WebView {
    private float startX, startY;
    private float offsetX, offsetY;

    public MWebView(Context context) {
        super(context);
        init();
    }

    public MWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so multi-touch pointer actions fall through to the default
        // handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Offsets of an earlier drag are dropped, so a tap starts from none.
                offsetX = 0;
                offsetY = 0;
                // Claims the gesture at once so the parent cannot intercept before the drag
                // direction is known; DOWN is passed on to the WebView.
                getParent().requestDisallowInterceptTouchEvent(true);
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                offsetX = Math.abs(event.getX() - startX);
                offsetY = Math.abs(event.getY() - startY);
                // Movement over 10 px picks a direction: horizontal drags stay with this view,
                // vertical drags let the parent take over.
                if (offsetX > 10 || offsetY > 10) {
                    if (offsetX > offsetY) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    return super.onTouchEvent(event);
                }
                // Moves within 10 px are consumed without reaching the WebView.
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Offsets come from the last MOVE; a gesture that stayed within 10 px is a tap, and
                // its end reaches the WebView too.
                if (offsetX < 10 && offsetY < 10) {
                    return super.onTouchEvent(event);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return super.onTouchEvent(event);
                }
        }
        return super.onTouchEvent(event);
    }
}
