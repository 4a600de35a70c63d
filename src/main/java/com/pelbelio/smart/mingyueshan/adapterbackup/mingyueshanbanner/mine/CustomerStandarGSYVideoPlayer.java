/*
 * A FrameLayout video player layered from bottom to top as video, thumbnail, then the play, back
 * and fullscreen buttons. setUp loads a URL, and the play button hides the thumbnail and starts
 * playback. Completion or onVideoReset stops playback and brings the thumbnail back, after which
 * play reloads the URL. Back and fullscreen get no listeners here, so callers attach them through
 * the getters.
 */
package com.pelbelio.smart.mingyueshan.adapterbackup.mingyueshanbanner.mine;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.VideoView;

import com.pelbelio.smart.mingyueshan.R;

/**
 * 轮播视频播放器（旧版首页）：缩略图上一个播放按钮，点了开始播放；返回、全屏按钮
 */
public class CustomerStandarGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final FrameLayout thumbContainer;
    private final ImageButton startButton;
    private final ImageButton backButton;
    private final ImageButton fullscreenButton;
    private boolean lockLand;
    private Uri videoUri;
    private boolean released;

    public CustomerStandarGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = button(context, android.R.drawable.ic_media_play, Gravity.CENTER);
        backButton = button(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material, Gravity.TOP | Gravity.START);
        fullscreenButton = button(context, R.mipmap.full_screen, Gravity.BOTTOM | Gravity.END);
        startButton.setOnClickListener(v -> {
            thumbContainer.setVisibility(GONE);
            startButton.setVisibility(GONE);
            // stopPlayback releases the player, so after a reset the URI must be set again before
            // start can play.
            if (released && videoUri != null) {
                videoView.setVideoURI(videoUri);
                released = false;
            }
            videoView.start();
        });
        // Finishing a video returns to the thumbnail, as onVideoReset does.
        videoView.setOnCompletionListener(mp -> onVideoReset());
    }

    /**
     * Adds the button to this layout as well as creating it, so the call order sets the stacking.
     */
    private ImageButton button(Context context, int image, int gravity) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(image);
        button.setBackgroundColor(Color.TRANSPARENT);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }

    /**
     * Always returns true, and clears the released flag so play need not reload.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        videoUri = Uri.parse(url);
        videoView.setVideoURI(videoUri);
        released = false;
        return true;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * Read only by startWindowFullscreen.
     */
    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    /** 全屏播放：锁定横屏时把页面转为横屏 */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Without lockLand or an Activity context, nothing happens.
        if (lockLand && context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void setThumbImageView(View view) {
        // Replaces any earlier thumbnail.
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isInPlayingState() {
        return videoView.isPlaying();
    }

    /** 停止并回到缩略图 */
    public void onVideoReset() {
        videoView.stopPlayback();
        released = true;
        thumbContainer.setVisibility(VISIBLE);
        startButton.setVisibility(VISIBLE);
    }

    /**
     * Pausing keeps the player prepared and the thumbnail hidden, so play resumes where it
     * stopped.
     */
    public void onVideoPause() {
        videoView.pause();
        startButton.setVisibility(VISIBLE);
    }
}
