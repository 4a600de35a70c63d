/*
 * Binds ScenicSpotListBean items into item_home_scenic_spot rows with cover, name, stars from
 * level, visit count, phone, address, open state and distance from the device. The distance reads
 * currentLocation, which a caller supplies through setCurrentLocation. That call rebinds every
 * row, so rows drawn before a location is known show "--" and switch to kilometres afterwards.
 * ScenicSpotHolder binds the layout views once per holder.
 */
package com.pelbelio.smart.dazhu.adapter.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.home.ScenicSpotListBean;
import com.pelbelio.smart.dazhu.databinding.ItemHomeScenicSpotBinding;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.NumberUtil;

import java.util.List;

/**
 * 首页景区列表数据
 *
 */
public class ScenicSpotAdapter extends BaseQuickAdapter<ScenicSpotListBean, ScenicSpotAdapter.ScenicSpotHolder> {

    // 当前经纬度
    private LatLng currentLocation;

    public ScenicSpotAdapter(@Nullable List<ScenicSpotListBean> data) {
        super(R.layout.item_home_scenic_spot, data);
    }

    public void setCurrentLocation(LatLng currentLocation) {
        this.currentLocation = currentLocation;
        // notifyDataSetChanged reruns convert for the shown rows, so each distance is recomputed
        // from the new position.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ScenicSpotHolder holder, ScenicSpotListBean item) {
        Glide.with(getContext()).load(item.getCover()).into(holder.binding.ivCover);
        holder.binding.tvName.setText(item.getName());
        holder.binding.arbStar.setNumStars(item.getLevel());
        holder.binding.tvViews.setText(item.getViews() + "人去过");
        holder.binding.tvMobile.setText(item.getMobile());
        holder.binding.tvLocation.setText(item.getLocation());
        holder.binding.tvIsOpen.setText(item.isIs_open() ? "开放中" : "已关闭");
        //设置距离
        if (currentLocation != null && item.getLatitude() > 0 && item.getLongitude() > 0) {
            // Reached only with a known location and both coordinates above zero; a spot whose
            // latitude or longitude is zero or negative falls to the "--" branch.
            LatLng center = new LatLng(item.getLatitude(), item.getLongitude());
            // AMapUtils.calculateLineDistance returns metres, so dividing by 1000 gives
            // kilometres: 2350 m becomes 2.35 before NumberUtil.formatDotOne and the km suffix.
            double distance = AMapUtils.calculateLineDistance(currentLocation, center) / 1000f;
            holder.binding.tvDistance.setText(NumberUtil.formatDotOne(distance) + "km");
        } else {
            holder.binding.tvDistance.setText("--");
        }
        //设置底部线
        int itemPosition = getItemPosition(item);
        // Reset first because a reused holder may carry INVISIBLE from a former last row; only
        // position size minus one hides the line.
        holder.binding.vBottomLine.setVisibility(View.VISIBLE);
        if (itemPosition == getData().size() - 1) {
            holder.binding.vBottomLine.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(view -> ActivityUtil.goToScenicSpotDetail(getContext(), item.getId()));

    }

    public static class ScenicSpotHolder extends BaseViewHolder {

        ItemHomeScenicSpotBinding binding;

        public ScenicSpotHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHomeScenicSpotBinding.bind(itemView);
        }
    }


}
