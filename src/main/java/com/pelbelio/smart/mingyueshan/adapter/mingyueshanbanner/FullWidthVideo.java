/*
 * A video view whose size ignores the layout's constraints: its width is the current display width
 * and its height is the pixel value held in the app class.
 */
package com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.VideoView;

import com.pelbelio.smart.mingyueshan.app.MYSAPP;

public class FullWidthVideo extends VideoView {

    public FullWidthVideo(Context context) {
        super(context);
    }

    public FullWidthVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullWidthVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FullWidthVideo(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //宽度适应手机屏幕
        int width = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).
                getDefaultDisplay().getWidth();// 获取屏幕分辨率宽度
        // For example, a 1080-pixel-wide display with pixValue 600 measures 1080 by 600, whatever
        // the parent offers and whatever the video's own aspect ratio.
        setMeasuredDimension(width, MYSAPP.pixValue);
    }

}
