/*
 * Offers each vertical finger movement to a nested-scrolling parent first, then feeds the WebView
 * a copy of the event shifted by what the parent used, so the content scrolls only by the
 * remainder.
 */
package com.pelbelio.smart.dazhu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 参与嵌套滑动的 WebView：竖直方向的滑动先交给外层的嵌套滑动父布局
 */
public class NestedScrollWebView extends WebView {
    private int lastY;
    private int nestedOffsetY;

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts with no consumed offset.
                nestedOffsetY = 0;
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                int[] consumed = new int[2];
                if (dispatchNestedPreScroll(0, lastY - y, consumed, null)) {
                    // Example: moving from y 500 to 480 gives dy 20. If the parent consumes all
                    // 20, the offset becomes 20 and the WebView sees y 500, so it does not scroll.
                    nestedOffsetY += consumed[1];
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                break;
            default:
                break;
        }
        lastY = y;
        // Shifting a copy leaves the original event unchanged; the copy must be recycled.
        MotionEvent trackedEvent = MotionEvent.obtain(event);
        trackedEvent.offsetLocation(0, nestedOffsetY);
        boolean handled = super.onTouchEvent(trackedEvent);
        trackedEvent.recycle();
        return handled;
    }
}
