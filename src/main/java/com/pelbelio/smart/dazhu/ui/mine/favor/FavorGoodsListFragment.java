/*
 * Shows the user's favorited items of type "good" as a paged list with pull-to-refresh and
 * load-more. One list, handed to the adapter during setup, is cleared and then refilled when the
 * first page arrives, appended to for later pages, and the adapter is notified after each change.
 * pageIndex and pageSize come from NewBaseListFragment: refresh and retry reset pageIndex to the
 * first page, load-more reuses it, and only a full page advances it. Each reply switches between
 * the loading, success, empty and failed views.
 */
package com.pelbelio.smart.dazhu.ui.mine.favor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbelio.smart.dazhu.adapter.mine.favor.FavorGoodsListAdapter;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.mine.FavorGoodsListBean;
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

public class FavorGoodsListFragment extends NewBaseListFragment<FragmentFavorListBinding> {
    /**
     * The instance given to the adapter in initData; getGoodsList's callback is the only place it
     * is changed.
     */
    private List<FavorGoodsListBean> goodsListBeans;
    private FavorGoodsListAdapter favorGoodsListAdapter;

    @Override
    protected FragmentFavorListBinding getViewBinding(LayoutInflater inflater) {
        return FragmentFavorListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        super.onBindView(view, savedInstanceState);
        initView();
        initData();
        showLoadingView();
        onRefreshData();
    }

    @Override
    protected void onLoadRetry() {
        // A retry after a failure starts again from the first page instead of repeating the page
        // that failed.
        super.onLoadRetry();
        onRefreshData();
    }

    private void initView() {
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });
    }

    private void initData() {
        goodsListBeans = new ArrayList<>();
        favorGoodsListAdapter = new FavorGoodsListAdapter(goodsListBeans);
        binding.rvFavorList.setHasFixedSize(true);
        binding.rvFavorList.setNestedScrollingEnabled(false);
        binding.rvFavorList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFavorList.setAdapter(favorGoodsListAdapter);
    }

    @Override
    protected void onRefreshData() {
        // Resetting pageIndex makes the reply replace the list instead of appending to it.
        pageIndex = SDZConfig.LIST_FIRST_PAGE;
        getGoodsList();
    }

    @Override
    protected void onLoadMoreData() {
        // pageIndex already points past the last full page received, so no increment happens here.
        getGoodsList();
    }

    private void getGoodsList() {
        Map<String, Object> param = new HashMap<>();
        param.put("type", "good");
        // per_page sends pageSize from the base class, while the end-of-list check below compares
        // against SDZConfig.LIST_PAGE_SIZE.
        param.put("per_page", pageSize);
        param.put("page", pageIndex);
        NetworkManager.getInstance()
                .getFavorGoodsList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<FavorGoodsListBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<FavorGoodsListBean>> listBaseObjectModel) {
                        super.onNext(listBaseObjectModel);
                        // Both indicators are stopped because the same callback answers either a
                        // refresh or a load-more.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        showLoadSuccessView();
                        // An empty reply to the first page clears the list and shows the empty
                        // view. An empty reply to a later page keeps the loaded items and leaves
                        // pageIndex unchanged, so the next load-more asks for that page again.
                        if (listBaseObjectModel == null || listBaseObjectModel.data == null || listBaseObjectModel.data.isEmpty()) {
                            if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                                goodsListBeans.clear();
                                favorGoodsListAdapter.notifyDataSetChanged();
                                showEmptyView();
                            }
                        } else {
                            if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                                goodsListBeans.clear();
                            }
                            goodsListBeans.addAll(listBaseObjectModel.data);
                            favorGoodsListAdapter.notifyDataSetChanged();
                            if (goodsListBeans.isEmpty()) {
                                showEmptyView();
                            }
                            // With a page size of, say, 10, a reply of 10 items moves pageIndex on
                            // by one. A reply of 7 marks the list as having no more data and keeps
                            // pageIndex where it is.
                            if (listBaseObjectModel.data.size() < SDZConfig.LIST_PAGE_SIZE) {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                pageIndex++;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageIndex is left unchanged, so a later load-more asks for the same
                        // page; the failed view then offers onLoadRetry.
                        super.onError(e);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        showLoadFailedView();
                    }
                });
    }
}
