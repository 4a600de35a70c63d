/*
 * Binds NoticeBean items into item_notice_list rows showing the title and detail text. Only the
 * look-more view gets a listener, and it passes the whole NoticeBean to
 * ActivityUtil.goToNoticeDetail instead of an id, so tapping elsewhere on the row does nothing
 * here. NoticeListHolder binds the layout once per holder.
 */
package com.pelbelio.smart.dazhu.adapter.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.home.NoticeBean;
import com.pelbelio.smart.dazhu.databinding.ItemNoticeListBinding;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;

import java.util.List;

/**
 * 通知消息数据
 *
 */
public class NoticeListAdapter extends BaseQuickAdapter<NoticeBean, NoticeListAdapter.NoticeListHolder> {

    public NoticeListAdapter(@Nullable List<NoticeBean> data) {
        super(R.layout.item_notice_list, data);
    }

    @Override
    protected void convert(NoticeListHolder holder, NoticeBean item) {
        holder.binding.tvTitle.setText(item.getTitle());
        holder.binding.tvDetail.setText(item.getDetail());

        // The lambda captures this bind's item, so a reused holder's listener is replaced on every
        // rebind.
        holder.binding.stvLookMore.setOnClickListener(view -> ActivityUtil.goToNoticeDetail(getContext(), item));


    }

    public static class NoticeListHolder extends BaseViewHolder {

        ItemNoticeListBinding binding;
        public NoticeListHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemNoticeListBinding.bind(itemView);
        }
    }


}
