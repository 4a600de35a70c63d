/*
 * Renders feedback categories as a single-choice list. A tap clears the selected flag on every
 * item in the adapter's data, marks the tapped item and redraws all rows. Each bind then styles
 * its row from that flag.
 */
package com.pelbelio.smart.dazhu.adapter.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.FeedbackTypeBean;
import com.pelbelio.smart.dazhu.databinding.ItemFeedbackTypeBinding;

import java.util.List;

public class FeedbackTypeAdapter extends BaseQuickAdapter<FeedbackTypeBean, FeedbackTypeAdapter.FeedbackTypeHolder> {
    public FeedbackTypeAdapter(@Nullable List<FeedbackTypeBean> data) {
        super(R.layout.item_feedback_type, data);
    }

    @Override
    protected void convert(FeedbackTypeHolder holder, FeedbackTypeBean item) {
        holder.binding.tvType.setText(item.getName());

        // Both branches set the text color and the background, so a recycled row never keeps the
        // styling of the item it showed before.
        if (item.isSelected()) {
            holder.binding.tvType.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
            holder.binding.tvType.setBackgroundResource(R.drawable.btn_common);
        } else {
            holder.binding.tvType.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_5F5F5F));
            holder.binding.tvType.setBackgroundResource(R.drawable.shape_feedback_question_bg);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection lives in the beans themselves, so the chosen type can be read back
                // from getData() by finding the item whose flag is true.
                for (FeedbackTypeBean temp : getData()) {
                    temp.setSelected(false);
                }
                item.setSelected(true);
                // A full refresh is used because the previously selected row, wherever it sits in
                // the list, must also be redrawn.
                notifyDataSetChanged();
            }
        });

    }

    static class FeedbackTypeHolder extends BaseViewHolder{
        ItemFeedbackTypeBinding binding;
        public FeedbackTypeHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFeedbackTypeBinding.bind(itemView);
        }
    }
}
