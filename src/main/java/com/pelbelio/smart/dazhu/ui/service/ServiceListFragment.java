/*
 * Pageable list of the services in one category, shown as a page inside the service tab's pager.
 * newInstance puts the category into the fragment's arguments, and initData reads it back and
 * builds an adapter over serviceListBeans, a list the fragment owns and changes in place.
 * Pull-to-refresh and load-more both end in getServiceList, which uses the inherited pageIndex. A
 * refresh resets pageIndex to the first page, and each full page moves it forward by one.
 * onViewCreated must run initData before the first refresh so that the list and adapter exist
 * before a response arrives.
 */
package com.pelbelio.smart.dazhu.ui.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbelio.smart.dazhu.adapter.service.ServiceListAdapter;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.service.ServiceCategoryBean;
import com.pelbelio.smart.dazhu.bean.service.ServiceListBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.FragmentServiceListBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
    服务列表
 */
public class ServiceListFragment extends BaseListFragment<FragmentServiceListBinding> {

    /**
     * Null when the fragment has no arguments. In that case getServiceList returns without a
     * request, which also prevents any use of the list and adapter that were never built.
     */
    private ServiceCategoryBean serviceCategoryBean;
    /**
     * The adapter is given this same list instance, and responses clear it or append to it before
     * calling notifyDataSetChanged. Assigning a new list would disconnect it from the adapter.
     */
    private List<ServiceListBean> serviceListBeans;
    private ServiceListAdapter serviceListAdapter;

    public static Fragment newInstance(ServiceCategoryBean serviceCategoryBean) {
        Bundle bundle = new Bundle();
        // Stored as a Serializable under the key that initData reads back.
        bundle.putSerializable("serviceCategoryBean", serviceCategoryBean);

        Fragment fragment = new ServiceListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentServiceListBinding getViewBinding(LayoutInflater inflater) {
        return FragmentServiceListBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();

        // The first page loads as soon as the view exists, without waiting for a pull-to-refresh
        // gesture.
        onRefreshData();
    }

    private void initView() {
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
        Bundle bundle = getArguments();
        if (bundle == null)
            return;

        serviceCategoryBean = (ServiceCategoryBean) bundle.getSerializable("serviceCategoryBean");

        serviceListBeans = new ArrayList<>();
        serviceListAdapter = new ServiceListAdapter(serviceListBeans);

        binding.rvServiceList.setHasFixedSize(true);
        binding.rvServiceList.setNestedScrollingEnabled(false);
        binding.rvServiceList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvServiceList.setAdapter(serviceListAdapter);
    }

    @Override
    protected void onRefreshData() {
        pageIndex = SDZConfig.LIST_FIRST_PAGE;
        // Turns load-more back on after an earlier short or empty page had turned it off.
        binding.srlRefresh.resetNoMoreData();
        getServiceList();
    }

    @Override
    protected void onLoadMoreData() {
        // Requests whatever page pageIndex points to, which after a full page is the next page not
        // yet loaded.
        getServiceList();
    }

    // 获取服务列表
    private void getServiceList() {
        if (serviceCategoryBean == null)
            return;

        Map<String, Object> params = new HashMap<>();
        params.put("service_category_id", serviceCategoryBean.getId());
        params.put("per_page", SDZConfig.LIST_PAGE_SIZE);
        params.put("page", pageIndex);

        NetworkManager.getInstance().getServiceList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<ServiceListBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<ServiceListBean>> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        // The same callback serves both refresh and load-more, so both spinners
                        // are stopped.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();

                        // Only a first-page response clears the list, so a refresh replaces the
                        // items while later pages append to them.
                        if (pageIndex == SDZConfig.LIST_FIRST_PAGE)
                            serviceListBeans.clear();

                        // An empty or missing page turns off load-more; on page 1 it leaves the
                        // list empty, on a later page it keeps the items already shown.
                        if (baseObjectModel == null || baseObjectModel.data == null || baseObjectModel.data.isEmpty()) {
                            serviceListAdapter.notifyDataSetChanged();
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                            return;
                        }

                        serviceListBeans.addAll(baseObjectModel.data);
                        serviceListAdapter.notifyDataSetChanged();

                        // A short page turns load-more off. A full page moves pageIndex forward.
                        // For example, if the last page holds exactly LIST_PAGE_SIZE items, the
                        // next load returns an empty page and reaches the empty-response branch
                        // above.
                        if (baseObjectModel.data.size() < SDZConfig.LIST_PAGE_SIZE) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIndex++;
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        // On failure, pageIndex is left unchanged, so the next refresh or
                        // load-more asks for the same page again.
                        binding.srlRefresh.finishRefresh(false);
                        binding.srlRefresh.finishLoadMore(false);
                    }
                });
    }
}
