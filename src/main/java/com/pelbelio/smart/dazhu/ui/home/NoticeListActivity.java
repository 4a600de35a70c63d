/*
 * Shows a paged list of notices with pull-to-refresh and load-more. onCreate wires the refresh
 * layout, builds the adapter around the noticeBeans list it shares, and then calls onRefreshData
 * to request the first page. Refresh resets the inherited pageIndex and load-more advances it;
 * both then call getNoticeList. getNoticeList subscribes on the io scheduler and delivers its
 * result on the main thread. A first-page response replaces the list, later pages are appended,
 * and a failed later page steps pageIndex back.
 */
package com.pelbelio.smart.dazhu.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbelio.smart.dazhu.adapter.home.NoticeListAdapter;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.home.NoticeBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.ActivityNoticeListBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseListActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeListActivity extends BaseListActivity<ActivityNoticeListBinding> {
    /**
     * The activity owns this list and hands it to the adapter, so it is changed in place and
     * followed by notifyDataSetChanged rather than swapped for a new list.
     */
    private List<NoticeBean> noticeBeans;
    private NoticeListAdapter noticeListAdapter;

    @Override
    protected ActivityNoticeListBinding getViewBinding() {
        return ActivityNoticeListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(binding.getRoot());

        initView();

        initData();

        // The first load must come after initData, because the response handler writes into
        // noticeBeans and the adapter.
        onRefreshData();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });
    }

    private void initData() {
        noticeBeans = new ArrayList<>();
        noticeListAdapter = new NoticeListAdapter(noticeBeans);
        binding.rvNoticeList.setHasFixedSize(true);
        binding.rvNoticeList.setNestedScrollingEnabled(false);
        binding.rvNoticeList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNoticeList.setAdapter(noticeListAdapter);
    }

    @Override
    protected void onRefreshData() {
        pageIndex = SDZConfig.LIST_FIRST_PAGE;
        getNoticeList();
    }

    @Override
    protected void onLoadMoreData() {
        // The index advances before the request; onError rolls it back, so a retried load-more
        // asks for the same page again.
        pageIndex++;
        getNoticeList();
    }

    private void getNoticeList() {
        Map<String, Object> map = new HashMap<>();
        // Each request asks for 5 items at the current page number.
        map.put("per_page", 5);
        map.put("page", pageIndex);
        NetworkManager.getInstance().getNoticesTop(map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<NoticeBean>>>(currentActivity, true) {
                    @Override
                    public void onNext(BaseObjectModel<List<NoticeBean>> listBaseObjectModel) {
                        super.onNext(listBaseObjectModel);
                        // Both indicators are stopped on every response, because this one callback
                        // serves both refresh and load-more.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // A null or empty page changes nothing, so the items already shown stay on
                        // screen.
                        if (listBaseObjectModel != null && listBaseObjectModel.data != null && !listBaseObjectModel.data.isEmpty()) {
                            // A first-page result replaces the list. For example, a refresh after
                            // viewing three pages (15 items) clears them and shows only the 5 new
                            // ones; any other page is appended.
                            if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                                noticeBeans.clear();
                            }
                            noticeBeans.addAll(listBaseObjectModel.data);
                            noticeListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // Only a page past the first is undone. For example, a failure at
                        // pageIndex 3 goes back to 2, while a failed first page stays at
                        // LIST_FIRST_PAGE.
                        if (pageIndex > SDZConfig.LIST_FIRST_PAGE) {
                            pageIndex--;
                        }
                    }
                });
    }
}
