/*
 * Binds notice rows with the creation time reduced to a date by DateUtil and the title. Tapping a
 * row hands the whole NoticeBean to ActivityUtil to open a notice screen. The click listener is
 * set again on every bind, so a recycled row always opens the bean it currently shows.
 */
package com.pelbelio.smart.mingyueshan.adapterbackup.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.bean.home.NoticeBean;
import com.pelbelio.smart.mingyueshan.databinding.MysItemHomeNoticeBinding;
import com.pelbelio.smart.mingyueshan.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.DateUtil;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean, NoticeAdapter.NoticeHolder> {
    public NoticeAdapter(List<NoticeBean> data) {
        super(R.layout.mys_item_home_notice, data);
    }

    @Override
    protected void convert(NoticeHolder noticeHolder, NoticeBean noticeBean) {
        // DateUtil.transformDateTimeToDate must be able to parse create_time. Only its date output
        // is displayed, not the raw value.
        noticeHolder.binding.tvTime.setText(DateUtil.transformDateTimeToDate(noticeBean.getCreate_time()));
        noticeHolder.binding.tvTitle.setText(String.valueOf(noticeBean.getTitle()));
        noticeHolder.itemView.setOnClickListener(view -> {
            ActivityUtil.goToNotice(getContext(), noticeBean);
        });
    }

    public static class NoticeHolder extends BaseViewHolder {
        MysItemHomeNoticeBinding binding;

        public NoticeHolder(View view) {
            super(view);
            binding = MysItemHomeNoticeBinding.bind(view);
        }
    }
}
