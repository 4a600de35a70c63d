/*
 * Base for banner adapters; BannerVideoManager calls stopVideo on each page selection, so video
 * adapters override it.
 */
package com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播适配器基类：绑定时另给出适配器中的下标（视频视图以它为键）
 */
public abstract class MysBaseBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends BannerAdapter<T, VH>
        implements IBaseViewHolder<T, VH> {

    public MysBaseBannerAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public void onBindView(VH holder, T data, int position, int size) {
        // getAdapterPosition can be -1 (NO_POSITION) while the holder's position is unresolved.
        onBindView(holder, data, position, size, holder.getAdapterPosition());
    }

    /** 停止正在播放的视频；没有视频的适配器什么也不做 */
    public void stopVideo() {
    }
}
