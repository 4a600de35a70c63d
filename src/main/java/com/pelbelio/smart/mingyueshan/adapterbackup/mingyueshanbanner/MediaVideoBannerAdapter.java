/*
 * Feeds a banner carousel whose pages are either a static image or a video player, picked by each
 * BannerBean's type (0 image, 1 video). getItemViewType maps the carousel position to the real
 * data index, so looping pages keep their type. onCreateHolder inflates the matching layout.
 * onBindView sets up the player and records the video holder under its adapter position in
 * videoHolderMap. stopVideo and isPlaying walk that map, so they see only video pages bound at
 * least once.
 */
package com.pelbelio.smart.mingyueshan.adapterbackup.mingyueshanbanner;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner.ImageHolder;
import com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner.MysBaseBannerAdapter;
import com.pelbelio.smart.mingyueshan.bean.home.BannerBean;
import com.youth.banner.util.BannerUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaVideoBannerAdapter extends MysBaseBannerAdapter<BannerBean, RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Keyed by the adapter position given to onBindView. Rebinding a position replaces its entry,
     * and this class never removes entries.
     */
    public Map<Integer,VideoHolder> videoHolderMap;
    public MediaVideoBannerAdapter(Context context,List<BannerBean> mDatas) {
        super(mDatas);
        this.context = context;
        videoHolderMap = new HashMap<>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0://图片
                return new ImageHolder(BannerUtils.getView(parent, R.layout.mys_banner_image_backup));
            case 1://视频
                return new VideoHolder(BannerUtils.getView(parent, R.layout.mys_banner_video_backup));
            // Any type other than 0 or 1 falls back to an image page. onBindView's default branch
            // then leaves such a page unconfigured.
            default:return new ImageHolder(BannerUtils.getView(parent, R.layout.mys_banner_image_backup));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getData(getRealPosition(position)).getType();
    }

    @Override
    public void onBindView(@NonNull RecyclerView.ViewHolder holder, BannerBean data, int position, int size,int adapterPosition) {
        switch (holder.getItemViewType()) {
            case 0:
                ImageHolder imageHolder = (ImageHolder) holder;
                imageHolder.imageView.setBackgroundResource(R.mipmap.ban);
                break;
            case 1:
                VideoHolder videoHolder = (VideoHolder) holder;
                videoHolder.player.setUp(data.getUrl(),true,null);
                videoHolder.player.getBackButton().setVisibility(View.GONE);
                // A new thumbnail view is built on every bind. The checks are independent, so if
                // the thumb path contains several of these names the last match wins. For example,
                // ".../dazu.png" gives R.mipmap.dazu, while a path with none of the names leaves
                // the view empty. getThumb must not return null.
                ImageView vi=new ImageView(context);
                if (data.getThumb().contains("liang.png")){
                    vi.setImageResource(R.mipmap.liangpingbanner);
                }
                if (data.getThumb().contains("tian.png")){
                    vi.setImageResource(R.mipmap.kaijiangbanner);
                }
                if (data.getThumb().contains("dianj.png")){
                    vi.setImageResource(R.mipmap.dianjiangbanner);
                }
                if (data.getThumb().contains("shan.png")){
                    vi.setImageResource(R.mipmap.linshuiban);
                }
                if (data.getThumb().contains("dazu.png")){
                    vi.setImageResource(R.mipmap.dazu);
                }
                if (data.getThumb().contains("dac.png")){
                    vi.setImageResource(R.mipmap.dachuanbanner);
                }
                if (data.getThumb().contains("chang.png")){
                    vi.setImageResource(R.mipmap.changbanner);
                }
                videoHolder.player.setLockLand(true);
                // This listener is set on every bind, so the fullscreen button always expands this
                // holder's own player.
                videoHolder.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直接横屏
                        videoHolder.player.startWindowFullscreen(context, false, true);
                    }
                });
                vi.setScaleType(ImageView.ScaleType.CENTER_CROP);
                videoHolder.player.setThumbImageView(vi);
                videoHolderMap.put(adapterPosition,videoHolder);
                break;
            default:
                break;
        }
    }

    public VideoHolder getVideoHolder(Integer position) {
        return videoHolderMap.get(position);
    }

    public void stopVideo() {
        if (videoHolderMap.isEmpty())return;
        for (Integer position :videoHolderMap.keySet()) {
            try {
                // A player in a playing state is reset, and any other is only paused. A failure is
                // logged and skipped, so one broken player does not stop the loop over the rest.
                if (getVideoHolder(position) != null && getVideoHolder(position).player.isInPlayingState()) {
                    getVideoHolder(position).player.onVideoReset();
                } else {
                    getVideoHolder(position).player.onVideoPause();
                }
            }catch (Throwable throwable){
                Log.e("VideoBannerError","停止视频播放出错 "+throwable.getLocalizedMessage());
            }
        }
    }

    public boolean isPlaying(){
        // Returns true at the first recorded player in a playing state, and false for an empty
        // map.
        for (Integer position : videoHolderMap.keySet()) {
            if (getVideoHolder(position) != null && getVideoHolder(position).player.isInPlayingState()) {
                return true;
            }
        }
        return false;
    }

    public interface OnBannerVideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayComplete();
    }
}
