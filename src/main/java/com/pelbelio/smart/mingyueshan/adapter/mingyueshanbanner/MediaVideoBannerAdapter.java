/*
 * Binds banner entries to either an image page or a video page, chosen by each entry's type: 1
 * gives a video holder, and anything else gives an image holder. Image pages load their href
 * through Glide. Video pages with a URL get a player, a play button, a thumbnail picked from the
 * thumb name, and prepare, info and completion listeners, and are then recorded by adapter
 * position. That record lets stopVideo pause every playing video and lets isPlaying report whether
 * any is running. The shared MYSAPP.isPlaying flag is set true when playback starts and false when
 * it ends or is stopped.
 */
package com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.bean.home.BannerBean;
import com.youth.banner.util.BannerUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支持视频播放
 */
public class MediaVideoBannerAdapter extends MysBaseBannerAdapter<BannerBean, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Maps an adapter position to the video holder last bound there; only video entries with a
     * non-null URL are added, and put replaces any earlier holder at the same key.
     */
    public Map<Integer, VideoHolder> videoHolderMap;

    public MediaVideoBannerAdapter(Context context,List<BannerBean> mDatas) {
        super(mDatas);
        this.context = context;
        videoHolderMap = new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // default sits with case 0, so any type other than 1 creates an image holder.
        switch (viewType) {
            default:
            case 0:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.mys_banner_image));
            case 1:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.mys_banner_video));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The adapter position is converted with getRealPosition before the data lookup, and the
        // entry's type then drives both holder creation and binding.
        BannerBean bannerBean = getData(getRealPosition(position));
        return bannerBean.getType();
    }

    /**
     * 在绑定数据时，为视频视图以及静态图视图做设置
     *
     * @param holder          创建的viewHolder
     * @param data            当前 bean
     * @param position        当前下标 无限轮播时不准确
     * @param pageSize        页面大小 无限轮播时不准确
     * @param adapterPosition 适配器中的下标，用作视频视图的键
     */
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerBean data, int position, int pageSize, int adapterPosition) {
        // Switches on the holder's view type, which came from getItemViewType; a type other than 0
        // or 1 binds nothing.
        switch (holder.getItemViewType()) {
            case 0:
                ImageHolder imageHolder = (ImageHolder) holder;
                Glide.with(imageHolder.itemView)
                        .load(data.getHref())
                        .into(imageHolder.imageView);
                break;
            case 1:
                VideoHolder videoHolder = (VideoHolder) holder;
                // Without a URL, the page shows only the fixed fallback image and no play button,
                // and it is not recorded in videoHolderMap.
                if (data.getUrl() != null) {
                    videoHolder.player.setVideoURI(Uri.parse(data.getUrl()));
                    // A fresh platform controller is created on each bind and attached to this
                    // player.
                    MediaController mediaController = new MediaController(context);
                    videoHolder.player.setMediaController(mediaController);
                    mediaController.setMediaPlayer(videoHolder.player);
                    // Pausing before any start leaves the video idle, so the play button and
                    // thumbnail stand in until the user taps.
                    videoHolder.player.pause();//暂停视频
                    videoHolder.start_video.setVisibility(View.VISIBLE);
                    videoHolder.start_video.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping hides the button, starts playback and raises the shared flag
                            // at once, before the first frame renders.
                            videoHolder.start_video.setVisibility(View.GONE);;
                            videoHolder.player.start();//开始播放视频
                            MYSAPP.isPlaying = true;//停止轮播
                        }
                    });
                    videoHolder.player.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (mediaController.isShowing()) {//显示暂停播放
                                mediaController.show();
                            }

                        }
                    });
                    //如果广告图片包含指定字符，制定图片显示
                    if (data.getThumb().contains("liang.png")) {
                        videoHolder.video_thiem.setImageResource(R.mipmap.liangpingbanner);
                    }
                    if (data.getThumb().contains("tian.png")) {
                        videoHolder.video_thiem.setImageResource(R.mipmap.kaijiangbanner);
                    }
                    if (data.getThumb().contains("dianj.png")) {
                        videoHolder.video_thiem.setImageResource(R.mipmap.dianjiangbanner);
                    }
                    if (data.getThumb().contains("shan.png")) {
                        videoHolder.video_thiem.setImageResource(R.mipmap.linshuiban);
                    }
                    if (data.getThumb().contains("dazu.png")) {
                        videoHolder.video_thiem.setImageResource(R.mipmap.dazu);
                    }
                    if (data.getThumb().contains("dac.png")) {
                        videoHolder.video_thiem.setImageResource(R.mipmap.dachuanbanner);
                    }
                    if (data.getThumb().contains("chang.png")) {
                        videoHolder.video_thiem.setImageResource(R.mipmap.changbanner);
                    }
                    videoHolder.video_thiem.setScaleType(ImageView.ScaleType.CENTER_CROP);//大于控件大小裁切显示
                    videoHolder.video_thiem.setVisibility(View.VISIBLE);
                    // Scaling is set once the player is prepared, and the info listener is
                    // installed only then.
                    videoHolder.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                        @Override

                        public void onPrepared(MediaPlayer mp) {

                            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

                            mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {

                                @Override

                                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                    // Any info event sets the flag and hides the play button; only
                                    // the rendering-start event also hides the thumbnail.
                                    MYSAPP.isPlaying = true;
                                    /**

                                     * 判断，如果视频已经开始播放，则取消缩率图显示

                                     */

                                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {

                                        videoHolder.video_thiem.setVisibility(View.GONE);

                                    }
                                    videoHolder.start_video.setVisibility(View.GONE);;
                                    return true;

                                }

                            });

                        }

                    });
                    // On completion the page returns to its idle look, so the user can replay with
                    // the same button.
                    videoHolder.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            MYSAPP.isPlaying = false;//允许banner轮播
                            videoHolder.player.pause();//视频播放完毕暂停
                            videoHolder.video_thiem.setVisibility(View.VISIBLE);//显示缩略图
                            videoHolder.start_video.setVisibility(View.VISIBLE);//显示播放按钮
                        }
                    });
                    // Keyed by adapterPosition rather than position; stopVideo and getVideoHolder
                    // look holders up by this key.
                    videoHolderMap.put(adapterPosition, videoHolder);//保存所有视频视图
                }else {
                    videoHolder.start_video.setVisibility(View.GONE);
                    videoHolder.video_thiem.setImageResource(R.mipmap.ban);
                    videoHolder.video_thiem.setScaleType(ImageView.ScaleType.CENTER_CROP);//大于控件大小裁切显示
                    videoHolder.video_thiem.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    /**
     * 为外部提供获取被持有的播放视频组件的方法
     */
    public VideoHolder getVideoHolder(Integer position) {
        // Returns null for positions never bound with a video URL.
        return videoHolderMap.get(position);
    }

    /**
     * 停止视频播放
     */
    public void stopVideo() {
        // The flag is cleared first, so it drops even when no video has been recorded.
        MYSAPP.isPlaying = false;//允许banner轮播
        if (videoHolderMap.isEmpty()) {
            return;
        }
        for (Integer key : videoHolderMap.keySet()) {
            // Each holder is guarded on its own, so a failing pause is logged and the loop moves
            // on to the rest.
            try {
                // Only players that report playing are paused and get their play button back; the
                // thumbnail stays hidden.
                if (getVideoHolder(key) != null && getVideoHolder(key).player.isPlaying()) {
                    getVideoHolder(key).player.pause();
                    getVideoHolder(key).start_video.setVisibility(View.VISIBLE);;
                }
            } catch (Throwable e) {
                Log.e("VideoBannerError", "停止视频播放出错 " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * 查看是否正在播放视频
     */
    public boolean isPlaying() {
        // Returns on the first playing player found; an empty map gives false.
        for (Integer key : videoHolderMap.keySet()) {
            if (getVideoHolder(key) != null &&getVideoHolder(key).player.isPlaying()) {
                return true;
            }
        }
        return false;
    }


    public interface OnBannerVideoPlayListener{
        void onVideoPlayStart();
        void onVideoPlayComplete();
    }
}
