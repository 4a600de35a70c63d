/*
 * Shows news articles in the mys_item_home_news layout, one row per NewsBean with title, date,
 * read count and address. A row click opens the article's address in a page titled 新闻动态 and
 * reports one read of that article id to the server. NewsHolder keeps the row's binding so convert
 * can set fields without view lookups.
 */
package com.pelbelio.smart.mingyueshan.adapter.home;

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
        super(R.layout.mys_item_home_news,data);
    }

    @Override
    protected void convert(NewsHolder baseViewHolder, NewsBean item) {
        baseViewHolder.binding.tvSummary.setText(item.getArticle_title());
        // The raw time goes through DateUtil.transformDateTimeToDate, and the numeric read count
        // is turned into text with String.valueOf.
        baseViewHolder.binding.tvTime.setText(DateUtil.transformDateTimeToDate(item.getTime()));
        baseViewHolder.binding.tvViews.setText(String.valueOf(item.getArticle_read()));
        baseViewHolder.binding.tvAddress.setText(String.valueOf(item.getAddress()));
        baseViewHolder.itemView.setOnClickListener(view -> {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ActivityUtil.goToWeb(getContext(),item.getArticle_url(),"新闻动态");
                }
            }).start();
            // The read report is requested right after the thread starts, without waiting for the
            // page to open.
            AddReadNum(item.getArticle_id(),1);
        });
    }

    /**
     * Sends the article id as a string with type "1"; the request is subscribed on an IO thread
     * and its result is delivered on the main thread.
     */
    private void AddReadNum(int id, int typeId){
        Map<String, Object> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("type", "1");
        // Fire and forget. The response is dropped, and failures are ignored.
        MysNetworkManager.getInstance().addReadNum(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(response -> { }, throwable -> { });
    }

    /**
     * Holds the row binding, created once from the inflated view.
     */
    public static class NewsHolder extends BaseViewHolder {

        MysItemHomeNewsBinding binding;

        public NewsHolder(View view) {
            super(view);
            this.binding = MysItemHomeNewsBinding.bind(view);
        }
    }
}
