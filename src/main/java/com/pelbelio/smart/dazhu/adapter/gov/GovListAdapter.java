/*
 * Renders rows of government documents, filling each row's publisher, title, tag and date from a
 * GovListBean. Tapping a row opens the detail screen for that item's id. The type passed to the
 * constructor fixes the tag background for every row: 1 picks the red layer and 2 the blue. Any
 * other value leaves whatever background the layout, or a recycled view, already had.
 */
package com.pelbelio.smart.dazhu.adapter.gov;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.gov.GovListBean;
import com.pelbelio.smart.dazhu.databinding.ItemGovListBinding;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.DateUtil;

import java.util.List;

public class GovListAdapter extends BaseQuickAdapter<GovListBean,
        GovListAdapter.GovListHolder> {
    private final int type;

    public GovListAdapter(List<GovListBean> data, int type) {
        super(R.layout.item_gov_list, data);
        this.type = type;
    }

    @Override
    protected void convert(GovListHolder holder, GovListBean item) {
        holder.binding.tvPublisher.setText(item.getPublisher());
        holder.binding.tvTitle.setText(item.getTitle());
        // A null or empty tag is written as "" so that a recycled row never keeps the previous
        // item's tag text.
        holder.binding.tvTag.setText(TextUtils.isEmpty(item.getTag()) ? "" : item.getTag());
        String publish_at = item.getPublish_at();
        // When publish_at is null or empty, created_at is used instead, so an unpublished row
        // still shows a date; DateUtil then cuts the date-time down to a date.
        String dateTime = TextUtils.isEmpty(publish_at) ? item.getCreated_at() : publish_at;
        holder.binding.tvPublishAt.setText(DateUtil.transformDateTimeToDate(dateTime));

        if (type == 1) {
            holder.binding.tvTag.setBackgroundResource(R.drawable.layer_red_tag_bg);
        } else if (type == 2) {
            holder.binding.tvTag.setBackgroundResource(R.drawable.layer_blue_tag_bg);
        }

        // A fresh listener is set on each bind, so a recycled view always opens the id of the item
        // it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.goToGovDetail(holder.itemView.getContext(), item.getId());
            }
        });
    }

    public static class GovListHolder extends BaseViewHolder {
        ItemGovListBinding binding;

        public GovListHolder(View view) {
            super(view);
            binding = ItemGovListBinding.bind(view);
        }
    }
}
