/*
 * Binds a list of PictureBean items into picture cells. The entry with id "-1" shows a fixed
 * add-button image, and every other entry loads its local file through Glide. BaseQuickAdapter
 * inflates item_picture and passes each holder and its bean to convert.
 */
package com.pelbelio.smart.mingyueshan.adapterbackup.common;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.bean.PictureBean;
import com.pelbelio.smart.dazhu.databinding.ItemPictureBinding;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<PictureBean, PictureAdapter.PictureHolder> {
    public PictureAdapter(List<PictureBean> data) {
        super(R.layout.item_picture, data);
    }

    @Override
    protected void convert(PictureHolder holder, PictureBean pictureBean) {
        // id "-1" marks the "add picture" placeholder item
        if ("-1".equals(pictureBean.getId())) {
            // Cancel any pending Glide request first, because holders are recycled. A load started
            // for an earlier real picture could otherwise finish later and replace the add-button
            // image.
            Glide.with(holder.itemView.getContext()).clear(holder.binding.ivPicture);
            holder.binding.ivPicture.setImageResource(R.mipmap.mys_btn_add_picture);
        } else {
            Glide.with(holder.itemView.getContext())
                    .load(pictureBean.getLocalPath())
                    .into(holder.binding.ivPicture);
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
