/*
 * Extends the platform media controller with a fullscreen toggle button that switches the hosting
 * window between immersive fullscreen and normal display, and swaps the button icon to match. The
 * window comes from the Activity passed to the single-context constructor. The button is created
 * when an anchor view is set, and the video view is supplied separately through setVideoView. All
 * three must be in place before the button is pressed. The fullscreen state is a static flag, so
 * every instance reads and writes the same value.
 */
package com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.MediaController;

import com.pelbelio.smart.mingyueshan.R;

public class CustomMediaController extends MediaController {

    /**
     * Static, so once one instance enters fullscreen, a click on any other instance's button will
     * exit.
     */
    static public boolean isFullScreen;
    private ImageButton fullscreenButton;
    private FullWidthVideo videoView;
    private Window window;
    private View mAnchorView;

    public CustomMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMediaController(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }

    public CustomMediaController(Context context) {
        super(context);
        // Only an Activity context yields a window; the other two constructors leave it null, and
        // both fullscreen methods use it.
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
    }

    public void setVideoView(FullWidthVideo videoView) {
        this.videoView = videoView;
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        mAnchorView = view;

        // A new button is created and added on every call, and the field keeps only the latest
        // one, which the fullscreen methods update.
        fullscreenButton = new ImageButton(getContext());
        fullscreenButton.setImageResource(R.mipmap.full_screen);
        // Reads videoView when clicked rather than when the listener is made, so setVideoView may
        // be called before or after this.
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFullScreen) {
                    exitFullScreen(videoView);
                } else {
                    enterFullScreen(videoView);
                }
            }
        });

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // END gravity inside the controller's FrameLayout places the button at the trailing edge.
        layoutParams.gravity = Gravity.END;
        addView(fullscreenButton, layoutParams);
    }

    /**
     * 进入全屏
     */
    public void enterFullScreen(FullWidthVideo videoView) {
        // KitKat and later set sticky immersive flags on the decor view, hiding the status and
        // navigation bars until the user swipes; older versions only set the window fullscreen
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        isFullScreen = true;
        fullscreenButton.setImageResource(R.mipmap.no_full_screen);
        videoView.requestFocus();
        // FullWidthVideo ignores the specs passed here, so this re-measure yields the current
        // display width by the app's fixed pixel height.
        videoView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * 退出全屏
     */
    public void exitFullScreen(FullWidthVideo videoView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Resetting system UI visibility to VISIBLE clears the three immersive flags set on
            // entry.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        isFullScreen = false;
        fullscreenButton.setImageResource(R.mipmap.full_screen);
        videoView.requestFocus();
        videoView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }
}
