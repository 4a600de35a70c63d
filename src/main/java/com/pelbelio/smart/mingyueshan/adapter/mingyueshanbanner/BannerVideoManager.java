/*
 * Drives the page turns of a video banner with one repeating main-thread task, which advances a
 * page unless a video is playing or the banner is detached, and always reschedules itself.
 * Selecting a page stops any video and restarts the timer, waiting longer on pages with a video
 * URL. Attach and detach events start and cancel the timer.
 */
package com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.bean.home.BannerBean;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * 视频轮播的翻页：每 pageChangeMillis 翻到下一页，视频播放时（MYSAPP.isPlaying）不翻；
 * 翻页时停止视频；翻到视频页时多等 videoPlayLoadWait，让视频有时间加载
 */
public class BannerVideoManager {
    private final ChangeBanner banner;
    private final MysBaseBannerAdapter<?, ?> adapter;
    private final List<BannerBean> list;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long pageChangeMillis = 5000;
    private long videoPlayLoadWait;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // MYSAPP.isPlaying is a shared static flag; while it is set, the task only keeps
            // polling at each interval.
            if (!MYSAPP.isPlaying && banner.isAttachedToWindow()) {
                banner.setCurrentItem(banner.getCurrentItem() + 1);
            }
            schedule(pageChangeMillis);
        }
    };

    public BannerVideoManager(Context context, ChangeBanner banner, MysBaseBannerAdapter<?, ?> adapter, List<BannerBean> list) {
        this.banner = banner;
        this.adapter = adapter;
        this.list = list;
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                adapter.stopVideo();
                // Positions at or beyond the list size count as pages without video.
                boolean video = position < list.size() && list.get(position).getUrl() != null;
                // Example: with 5000 ms and a load wait of 3000, a video page stays 8000 ms; the
                // wait defaults to 0.
                schedule(pageChangeMillis + (video ? videoPlayLoadWait : 0));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        banner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                schedule(pageChangeMillis);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(turnPage);
            }
        });
        schedule(pageChangeMillis);
    }

    /**
     * Each call makes a new manager with its own listeners and timer on the banner.
     */
    public static BannerVideoManager getInstance(Context context, ChangeBanner banner, MysBaseBannerAdapter<?, ?> adapter, List<BannerBean> list) {
        return new BannerVideoManager(context, banner, adapter, list);
    }

    private void schedule(long delay) {
        // Removing first leaves at most one pending turn, so restarts never stack up.
        handler.removeCallbacks(turnPage);
        handler.postDelayed(turnPage, delay);
    }

    public void setPageChangeMillis(long millis) {
        pageChangeMillis = millis;
        schedule(pageChangeMillis);
    }

    public void setVideoPlayLoadWait(long millis) {
        // Takes effect from the next page selection.
        videoPlayLoadWait = millis;
    }
}
