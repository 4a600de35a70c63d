/*
 * Image view meant to sit in its own window: dragging moves that window, and a tap that never
 * moved fires OnSpeakListener. On touch down it records the raw start point and the window's
 * position. Move events shift the window from that start once the finger has gone more than 10 px
 * on either axis. On touch up it reports a tap only if no such move happened.
 */
package com.pelbelio.smart.mingyueshan.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮：拖动时移动所在窗口，轻点时回调 OnSpeakListener
 */
public class CustomeMovebtn extends AppCompatImageView {
    public interface OnSpeakListener {
        void onSpeakListener();
    }

    private OnSpeakListener onSpeakListener;
    private float downX, downY;
    private int startX, startY;
    private boolean moved;

    public CustomeMovebtn(Context context) {
        super(context);
    }

    public void setOnSpeakListener(OnSpeakListener listener) {
        onSpeakListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This is null when the view does not sit in a window with WindowManager params; a drag
        // then only marks the gesture as moved.
        WindowManager.LayoutParams params = getLayoutParams() instanceof WindowManager.LayoutParams
                ? (WindowManager.LayoutParams) getLayoutParams() : null;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params == null ? 0 : params.x;
                startY = params == null ? 0 : params.y;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                    moved = true;
                }
                if (moved && params != null) {
                    // Example: a window at (100, 200) with the finger moved by (30, -15) ends up
                    // at (130, 185).
                    params.x = startX + (int) dx;
                    params.y = startY + (int) dy;
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this, params);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && onSpeakListener != null) {
                    onSpeakListener.onSpeakListener();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
