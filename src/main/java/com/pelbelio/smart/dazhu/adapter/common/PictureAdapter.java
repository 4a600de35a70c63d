/*
 * Binds a list of PictureBean items into picture cells, each with a PictureHolder that the base
 * adapter builds from item_picture. An item whose id is "-1" shows the fixed btn_add_picture
 * image. Any other item has its local path loaded into the same ImageView through Glide.
 */
package com.pelbelio.smart.dazhu.adapter.common;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.PictureBean;
import com.pelbelio.smart.dazhu.databinding.ItemPictureBinding;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<PictureBean, PictureAdapter.PictureHolder> {
    public PictureAdapter(List<PictureBean> data) {
        super(R.layout.item_picture, data);
    }

    @Override
    protected void convert(PictureHolder holder, PictureBean item) {
        // The Glide request is cleared first so that an earlier load on a recycled holder cannot
        // finish later and overwrite the fixed image.
        if ("-1".equals(item.getId())) {
            Glide.with(holder.itemView.getContext()).clear(holder.binding.ivPicture);
            holder.binding.ivPicture.setImageResource(R.mipmap.btn_add_picture);
        } else {
            Glide.with(holder.itemView.getContext()).
                    load(item.getLocalPath()).into(holder.binding.ivPicture);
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
