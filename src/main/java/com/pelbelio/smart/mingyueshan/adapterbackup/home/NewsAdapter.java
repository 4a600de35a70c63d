/*
 * Binds home news rows from NewsBean. On tap, a row opens the article URL in a web page and
 * reports one read to the server. AddReadNum builds the id and type parameters and gets an
 * observable from MysNetworkManager. It subscribes on the IO scheduler, observes on the main
 * thread, and ignores both the result and any error, so the shown view count is not refreshed by
 * the report.
 */
package com.pelbelio.smart.mingyueshan.adapterbackup.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.bean.home.NewsBean;
import com.pelbelio.smart.mingyueshan.databinding.MysItemHomeNewsBinding;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.pelbelio.smart.mingyueshan.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsAdapter extends BaseQuickAdapter<NewsBean, NewsAdapter.NewsHolder> {
    public NewsAdapter(List<NewsBean> data) {
        super(R.layout.mys_item_home_news, data);
    }

    @Override
    protected void convert(NewsHolder baseViewHolder, NewsBean newsBean) {
        baseViewHolder.binding.tvSummary.setText(newsBean.getArticle_title());
        // String.valueOf turns the read count and address into plain text, so a numeric value is
        // not passed to the setText overload that takes a string resource id.
        baseViewHolder.binding.tvTime.setText(DateUtil.transformDateTimeToDate(newsBean.getTime()));
        baseViewHolder.binding.tvViews.setText(String.valueOf(newsBean.getArticle_read()));
        baseViewHolder.binding.tvAddress.setText(String.valueOf(newsBean.getAddress()));
        // The page launch runs on a new thread, while the read report is started right after from
        // the click handler itself. Neither waits for the other, so the report is sent even if
        // opening the page fails.
        baseViewHolder.itemView.setOnClickListener(view -> {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ActivityUtil.goToWeb(getContext(), newsBean.getArticle_url(), "新闻动态");
                }
            }).start();
            AddReadNum(newsBean.getArticle_id(), 1);
        });
    }

    private void AddReadNum(int id, int typeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("type", "1");
        MysNetworkManager.getInstance().addReadNum(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, throwable -> { });
    }


    public static class NewsHolder extends BaseViewHolder {
        MysItemHomeNewsBinding binding;

        public NewsHolder(View view) {
            super(view);
            binding = MysItemHomeNewsBinding.bind(view);
        }
    }
}
