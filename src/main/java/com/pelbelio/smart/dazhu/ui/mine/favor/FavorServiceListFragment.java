/*
 * Shows the user's favourited services as a paged list with pull-to-refresh and pull-up load-more.
 * onBindView sets up the refresh listener and the adapter, shows the loading view and requests the
 * first page. Refresh and retry reset pageIndex to the first page, while load-more reuses its
 * current value. getFavorServiceList sends type, per_page and page, and on the main thread either
 * replaces or extends favorServiceListBeans, calling notifyDataSetChanged after each change.
 * pageIndex moves on only after a full page arrives, so the next load-more asks for the following
 * page.
 */
package com.pelbelio.smart.dazhu.ui.mine.favor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbelio.smart.dazhu.adapter.mine.favor.FavorServiceListAdapter;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.mine.FavorServiceListBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.FragmentFavorListBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.NewBaseListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavorServiceListFragment extends NewBaseListFragment<FragmentFavorListBinding> {


    /**
     * Backing list handed to the adapter in initData; it is cleared and refilled in place rather
     * than reassigned, so the adapter keeps showing this same instance.
     */
    private List<FavorServiceListBean> favorServiceListBeans;
    private FavorServiceListAdapter favorServiceListAdapter;

    @Override
    protected FragmentFavorListBinding getViewBinding(LayoutInflater from) {
        return FragmentFavorListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        super.onBindView(view, savedInstanceState);
        // initData must run before onRefreshData, because the response handler uses the list and
        // adapter that initData creates.
        initView();
        initData();
        showLoadingView();
        onRefreshData();
    }


    private void initView() {
        // Pull-down reloads from the first page; pull-up fetches the page at the current
        // pageIndex.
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
        favorServiceListBeans = new ArrayList<>();
        favorServiceListAdapter = new FavorServiceListAdapter(favorServiceListBeans);
        binding.rvFavorList.setHasFixedSize(true);
        binding.rvFavorList.setNestedScrollingEnabled(false);
        binding.rvFavorList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFavorList.setAdapter(favorServiceListAdapter);
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // A retry after a failed load always starts again from the first page.
        onRefreshData();
    }

    @Override
    protected void onRefreshData() {
        // Setting the first page makes the response handler clear the old rows before adding the
        // new ones.
        pageIndex = SDZConfig.LIST_FIRST_PAGE;
        getFavorServiceList();
    }

    @Override
    protected void onLoadMoreData() {
        // pageIndex is not incremented here; the previous full-page response has already advanced
        // it.
        getFavorServiceList();
    }

    private void getFavorServiceList() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "service");
        params.put("per_page", pageSize);
        params.put("page", pageIndex);
        // The request runs on the io scheduler and results arrive on the main thread, so onNext
        // and onError can touch the binding and adapter directly.
        NetworkManager.getInstance().getFavorServiceList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<FavorServiceListBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<FavorServiceListBean>> model) {
                        super.onNext(model);
                        // Both indicators are finished whichever gesture started the request, so
                        // neither keeps spinning.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        showLoadSuccessView();
                        // An empty reply on the first page clears stale rows and shows the empty
                        // view; on a later page the list is left unchanged.
                        if (model == null || model.data == null || model.data.isEmpty()) {
                            if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                                favorServiceListBeans.clear();
                                favorServiceListAdapter.notifyDataSetChanged();
                                showEmptyView();
                            }
                        } else {
                            if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                                favorServiceListBeans.clear();
                            }
                            favorServiceListBeans.addAll(model.data);
                            favorServiceListAdapter.notifyDataSetChanged();
                            if (favorServiceListBeans.isEmpty()) {
                                showEmptyView();
                            }
                            // A short page marks the end: if LIST_PAGE_SIZE were 10, a reply of 7
                            // items disables load-more and leaves pageIndex as it is, while a
                            // reply of 10 advances pageIndex by one.
                            if (model.data.size() < SDZConfig.LIST_PAGE_SIZE) {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                pageIndex++;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // Any request error replaces the content with the failed view, from which
                        // onLoadRetry can reload.
                        showLoadFailedView();
                    }
                });
    }
}
