/*
 * Shows a list of image strings, each loaded by Glide into a cover view, with horizontal padding
 * that alternates by position so neighbours mirror each other. AtlasHolder binds the layout views
 * once per holder.
 */
package com.pelbelio.smart.dazhu.adapter.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.databinding.ItemScenicSpotAtlasBinding;
import com.pelbelio.smart.dazhu.utils.SizeUtil;

import java.util.List;

/**
 * 景区图集列表
 *
 */
public class ScenicSpotAtlasAdapter extends BaseQuickAdapter<String, ScenicSpotAtlasAdapter.AtlasHolder> {


    public ScenicSpotAtlasAdapter(@Nullable List<String> data) {
        super(R.layout.item_scenic_spot_atlas, data);
    }

    @Override
    protected void convert(AtlasHolder atlasHolder, String item) {
        int itemPosition = getItemPosition(item);
        Glide.with(getContext()).load(item).into(atlasHolder.binding.ivCover);

        // Even positions get 10dp left and 5dp right, odd ones 5dp left and 10dp right, both 10dp
        // top and 0 bottom. Positions 0 and 1 side by side would leave 5+5 dp between them and
        // 10dp at each outer edge.
        if (itemPosition % 2 == 0) {
            atlasHolder.binding.llAtlas.setPadding(SizeUtil.dp2px(getContext(), 10.0F), SizeUtil.dp2px(getContext(), 10.0F), SizeUtil.dp2px(getContext(), 5.0F), 0);
        } else {
            atlasHolder.binding.llAtlas.setPadding(SizeUtil.dp2px(getContext(), 5.0F), SizeUtil.dp2px(getContext(), 10.0F), SizeUtil.dp2px(getContext(), 10.0F), 0);
        }
    }


    public static class AtlasHolder extends BaseViewHolder {

        ItemScenicSpotAtlasBinding binding;
        public AtlasHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemScenicSpotAtlasBinding.bind(itemView);
        }
    }

}
