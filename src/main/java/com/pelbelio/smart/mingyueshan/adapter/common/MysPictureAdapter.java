/*
 * Binds picture items into a list. An item whose id is "-1" is a placeholder that shows a fixed
 * add-picture image. Any other item has its local file loaded with Glide. Each holder binds the
 * item layout once and reuses that binding whenever its view is recycled.
 */
package com.pelbelio.smart.mingyueshan.adapter.common;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.bean.PictureBean;
import com.pelbelio.smart.dazhu.databinding.ItemPictureBinding;

import java.util.List;

public class MysPictureAdapter extends BaseQuickAdapter<PictureBean, MysPictureAdapter.PictureHolder> {

    public MysPictureAdapter(List<PictureBean> data) {
        super(R.layout.item_picture, data);
    }

    @Override
    protected void convert(PictureHolder holder, PictureBean item) {
        if ("-1".equals(item.getId())) {
            // Any load still pending on this recycled view is cleared first, so a late image
            // cannot replace the add-picture icon.
            Glide.with(holder.itemView.getContext()).clear(holder.binding.ivPicture);
            holder.binding.ivPicture.setImageResource(R.mipmap.mys_btn_add_picture);
        } else {
            Glide.with(holder.itemView.getContext()).load(item.getLocalPath()).into(holder.binding.ivPicture);
        }
    }

    static class PictureHolder extends BaseViewHolder {

        ItemPictureBinding binding;

        public PictureHolder(View view) {
            super(view);
            binding = ItemPictureBinding.bind(view);
        }
    }
}
