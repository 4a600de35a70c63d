/*
 * Shows each image URL string in the given list as one picture cell, loading it with Glide into
 * the cell's image view.
 */
package com.pelbelio.smart.dazhu.adapter.mine;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.databinding.ItemFeedbackPictureBinding;

import java.util.List;

public class FeedbackPictureAdapter extends BaseQuickAdapter<String, FeedbackPictureAdapter.PictureViewHolder> {

    public FeedbackPictureAdapter(List<String> data) {
        super(R.layout.item_feedback_picture, data);
    }

    @Override
    protected void convert(PictureViewHolder pictureViewHolder, String imageUrl) {
        // Glide is tied to the adapter's context. Loading into the same view on rebind replaces
        // whatever image the recycled cell showed before.
        Glide.with(getContext()).load(imageUrl).into(pictureViewHolder.binding.ivPicture);
    }

    static class PictureViewHolder extends BaseViewHolder {
        ItemFeedbackPictureBinding binding;
        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFeedbackPictureBinding.bind(itemView);
        }
    }
}
