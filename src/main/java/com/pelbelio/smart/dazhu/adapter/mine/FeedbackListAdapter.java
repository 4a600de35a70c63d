/*
 * Binds feedback entries into rows showing type, content and creation time, plus a horizontal
 * strip of attached pictures built with FeedbackPictureAdapter. Each bind creates a fresh picture
 * adapter and layout manager for the row. Tapping a picture opens a full-screen preview over that
 * row's whole image list, starting at the tapped index.
 */
package com.pelbelio.smart.dazhu.adapter.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.mine.FeedbackListBean;
import com.pelbelio.smart.dazhu.databinding.ItemFeedbackListBinding;

import java.util.List;

public class FeedbackListAdapter extends BaseQuickAdapter<FeedbackListBean, FeedbackListAdapter.FeedbackListHolder> {
    public FeedbackListAdapter(@Nullable List<FeedbackListBean> data) {
        super(R.layout.item_feedback_list, data);
    }

    @Override
    protected void convert(FeedbackListHolder holder, FeedbackListBean item) {
        holder.binding.tvType.setText(item.getType());
        holder.binding.tvContent.setText(item.getContent());
        holder.binding.tvReplyAt.setText(item.getCreated_at());

        // The strip is hidden first because the holder is recycled. It is shown again only for a
        // row whose images form a non-empty list, so a row with null or non-list images keeps the
        // strip gone.
        holder.binding.rvPicture.setVisibility(View.GONE);
        // Only a List value is used, and its elements are treated as strings without any
        // per-element check.
        if (item.getImages() != null && item.getImages() instanceof List) {
            List<String> images = (List<String>) item.getImages();
            if (!images.isEmpty()) {
                holder.binding.rvPicture.setVisibility(View.VISIBLE);
            }
            FeedbackPictureAdapter adapter = new FeedbackPictureAdapter(images);
            holder.binding.rvPicture.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            holder.binding.rvPicture.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The preview gets the full list plus the tapped position, so tapping the
                    // third thumbnail opens the preview at index 2.
                    ImagePreview.getInstance().setContext(getContext()).setIndex(position).setImageList(images).start();

                }
            });
        }
    }

    public static class FeedbackListHolder extends BaseViewHolder{
        ItemFeedbackListBinding binding;
        public FeedbackListHolder(@NonNull View view) {
            super(view);
            binding = ItemFeedbackListBinding.bind(view);
        }
    }
}
