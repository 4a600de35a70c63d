/*
 * Binds NoticeBean items into item_home_notice rows. Every row shows the same bundled new-notice
 * icon through Glide rather than an image from the item, plus the title, a date from created_at
 * and the view count. Tapping a row opens the gov detail screen with the item's id. NoticeHolder
 * binds the layout views once per holder.
 */
package com.pelbelio.smart.dazhu.adapter.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.home.NoticeBean;
import com.pelbelio.smart.dazhu.databinding.ItemHomeNoticeBinding;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.DateUtil;

import java.util.List;

/**
 * 公告列表
 *
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeBean, NoticeAdapter.NoticeHolder> {


    public NoticeAdapter(@Nullable List<NoticeBean> data) {
        super(R.layout.item_home_notice, data);
    }

    @Override
    protected void convert(com.pelbelio.smart.dazhu.adapter.home.NoticeAdapter.NoticeHolder baseViewHolder, NoticeBean item) {
        Glide.with(getContext()).load(R.mipmap.ic_new_notice).into(baseViewHolder.binding.ivCover);
        baseViewHolder.binding.tvSummary.setText(item.getTitle());
        baseViewHolder.binding.tvTime.setText(DateUtil.transformDateTimeToDate(item.getCreated_at()));
        // String.valueOf turns the count into text; a bare int handed to setText would instead be
        // treated as a string resource id.
        baseViewHolder.binding.tvViews.setText(String.valueOf(item.getViews()));

        baseViewHolder.itemView.setOnClickListener(view -> ActivityUtil.goToGovDetail(getContext(), item.getId()));
    }

    public static class NoticeHolder extends BaseViewHolder {

        ItemHomeNoticeBinding binding;

        public NoticeHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemHomeNoticeBinding.bind(itemView);
        }
    }
}
