/*
 * Fills each cell of the review picture grid built by EvaluateListAdapter, loading the cell's
 * string into ivPicture with Glide as the image source.
 */
package com.pelbelio.smart.dazhu.adapter.specialtyMall;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.databinding.ItemEvaluatePictureBinding;

import java.util.List;

public class EvaluatePictureAdapter extends BaseQuickAdapter<String, EvaluatePictureAdapter.PictureViewHolder> {
    public EvaluatePictureAdapter(List<String> data) {
        super(R.layout.item_evaluate_picture, data);
    }

    @Override
    protected void convert(PictureViewHolder pictureViewHolder, String it) {
        Glide.with(getContext())
                .load(it)
                .into(pictureViewHolder.binding.ivPicture);
    }
    /**
     * Binds the item view once at construction, so convert only has to load into the cached
     * ImageView.
     */
    static class PictureViewHolder extends BaseViewHolder {
        ItemEvaluatePictureBinding binding;
        public PictureViewHolder(View itemView) {
            super(itemView);
            binding = ItemEvaluatePictureBinding.bind(itemView);
        }
    }
}
