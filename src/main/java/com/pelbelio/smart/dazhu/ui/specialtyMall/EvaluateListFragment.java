/*
 * Shows the evaluations for one product id as a paged list with pull-to-refresh and load-more.
 * pageIndex and pageSize come from NewBaseListFragment. Refresh resets pageIndex to the first
 * page, while load-more requests the current pageIndex, which the response handler advances only
 * after a full page arrives. Both go through getEvaluationList, whose handler replaces the list
 * for the first page and appends otherwise, switching between the loading, success, empty and
 * failed views.
 */
package com.pelbelio.smart.dazhu.ui.specialtyMall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbelio.smart.dazhu.adapter.specialtyMall.EvaluateListAdapter;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.specialtyMall.EvaluationListBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.FragmentEvaluateListBinding;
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

public class EvaluateListFragment extends NewBaseListFragment<FragmentEvaluateListBinding> {

    private List<EvaluationListBean> evaluationListBeans;
    private EvaluateListAdapter evaluateListAdapter;
    /**
     * 商品id
     */
    private int goodsId = 0;

    /**
     * Stores the product id in the arguments; initData reads it back, using 0 when it is missing.
     */
    public static Fragment newInstance(int goodsId) {
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", goodsId);
        Fragment fragment = new EvaluateListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentEvaluateListBinding getViewBinding(LayoutInflater inflater) {
        return FragmentEvaluateListBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both setup steps must finish before onRefreshData, whose response handler uses the list
        // and adapter built in initData.
        initView();
        initData();

        // The loading view stays until the first response or error replaces it.
        showLoadingView();
        onRefreshData();
    }

    @Override
    protected void onLoadRetry() {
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
        Bundle bundle = getArguments();
        if (bundle != null) {
            goodsId = bundle.getInt("goodsId", 0);
        }
        evaluationListBeans = new ArrayList<>();
        // The adapter holds this same list object, so later clear and addAll calls followed by
        // notifyDataSetChanged update what is shown.
        evaluateListAdapter = new EvaluateListAdapter(evaluationListBeans);
        binding.rvEvaluateList.setHasFixedSize(true);
        binding.rvEvaluateList.setNestedScrollingEnabled(false);
        binding.rvEvaluateList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvEvaluateList.setAdapter(evaluateListAdapter);
    }

    @Override
    protected void onRefreshData() {
        pageIndex = SDZConfig.LIST_FIRST_PAGE;
        getEvaluationList();
    }

    @Override
    protected void onLoadMoreData() {
        getEvaluationList();
    }

    private void getEvaluationList() {
        Map<String, Object> map = new HashMap<>();
        map.put("good_id", goodsId);
        map.put("per_page", pageSize);
        map.put("page", pageIndex);

        NetworkManager.getInstance().getEvaluationList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<EvaluationListBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<EvaluationListBean>> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        // Both indicators are stopped because the same handler serves refresh and
                        // load-more.
                        showLoadSuccessView();
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (baseObjectModel == null || baseObjectModel.data == null || baseObjectModel.data.isEmpty()) {
                            // An empty first page clears the old items and shows the empty view;
                            // an empty later page only marks that there is no more data.
                            if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                                evaluationListBeans.clear();
                                evaluateListAdapter.notifyDataSetChanged();

                                showEmptyView();
                            } else {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }
                        // A first-page response replaces the items instead of appending to them.
                        if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                            evaluationListBeans.clear();
                        }
                        evaluationListBeans.addAll(baseObjectModel.data);
                        evaluateListAdapter.notifyDataSetChanged();
                        if (evaluationListBeans.isEmpty()) {
                            showEmptyView();
                        }
                        // A short page ends paging, otherwise the next load-more asks for
                        // pageIndex + 1. For example, with a page size of 10, receiving 7 items
                        // stops further loads, while receiving 10 moves to the next page.
                        if (baseObjectModel.data.size() < SDZConfig.LIST_PAGE_SIZE) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIndex += 1;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // pageIndex is not changed on error, so the next load-more asks for the
                        // same page again.
                        showLoadFailedView();
                    }
                });
    }
}
