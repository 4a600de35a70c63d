/*
 * Shows one paged list of items whose type (1 or 2) comes from the fragment arguments, with
 * pull-to-refresh and load-more driven by the refresh layout. initData creates the adapter over
 * govListBeans, a list the adapter shares and that later code only mutates in place. onRefreshData
 * cancels any request in flight, rewinds pageIndex and fetches page one. getGovList's onNext
 * either replaces or appends rows and decides whether another page exists. A GovDateEvent from the
 * EventBus changes date, which becomes a request filter, and triggers a refresh.
 */
package com.pelbelio.smart.dazhu.ui.gov;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbelio.smart.dazhu.adapter.gov.GovListAdapter;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.gov.GovListBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.FragmentGovListBinding;
import com.pelbelio.smart.dazhu.event.GovDateEvent;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 政务列表
 */
public class GovListFragment extends BaseListFragment<FragmentGovListBinding> {

    /**
     * Same list instance handed to the adapter; reassigning it would leave the adapter showing the
     * old list.
     */
    private GovListAdapter govListAdapter;
    private List<GovListBean> govListBeans;
    /**
     * Default used when no arguments are present; it is also the fallback for a missing "type"
     * key.
     */
    private int type = 1;
    /**
     * Empty means the request is sent without a "date" filter.
     */
    private String date = "";
    /**
     * The list request currently in flight, if any.
     */
    private Subscription govListSubscription;

    /**
     * The argument is stored under "type" and read back in initData; GovFragment passes 1 and 2.
     */
    public static Fragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        Fragment fragment = new GovListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentGovListBinding getViewBinding(LayoutInflater inflater) {
        return FragmentGovListBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The registration lasts until onDestroy, so a view recreated while the fragment lives
        // would register twice without this check, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the refresh can touch the views directly; the new date then
     * applies to every later page request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void govDateEvent(GovDateEvent govDateEvent) {
        date = govDateEvent.getDate();
        onRefreshData();
    }

    @Override
    protected void onRefreshData() {
        // Cancelling the old request stops a late response for the previous page or date from
        // clearing or appending rows after the reset.
        if (govListSubscription != null && !govListSubscription.isUnsubscribed()) {
            govListSubscription.unsubscribe();
        }
        // resetNoMoreData lets load-more run again after an earlier short page had disabled it.
        pageIndex = SDZConfig.LIST_FIRST_PAGE;
        binding.srlRefresh.resetNoMoreData();
        getGovList();
    }

    /**
     * Uses the pageIndex that onNext has already advanced past the last full page.
     */
    @Override
    protected void onLoadMoreData() {
        getGovList();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null){
            type = bundle.getInt("type", 1);
        }
        govListBeans = new ArrayList<>();
        govListAdapter = new GovListAdapter(govListBeans, type);
        binding.rvGovList.setHasFixedSize(true);
        binding.rvGovList.setNestedScrollingEnabled(false);
        binding.rvGovList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGovList.setAdapter(govListAdapter);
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
        onRefreshData();
    }

    private void getGovList() {
        Map<String, Object> jsonRequestParams = new HashMap<>();
        jsonRequestParams.put("type", type);
        jsonRequestParams.put("page", pageIndex);
        jsonRequestParams.put("per_page", pageSize);
        if (!TextUtils.isEmpty(date)) {
            jsonRequestParams.put("date", date);
        }
        govListSubscription = NetworkManager.getInstance().getGovList(jsonRequestParams).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new BaseSubscriber<BaseObjectModel<List<GovListBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<GovListBean>> result) {
                        super.onNext(result);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                            govListBeans.clear();
                        }
                        // An empty or missing result stops load-more; on page 1 it leaves the list
                        // empty, on a later page it keeps the rows already shown.
                        if (result == null || result.data == null || result.data.isEmpty()) {
                            govListAdapter.notifyDataSetChanged();
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        govListBeans.addAll(result.data);
                        govListAdapter.notifyDataSetChanged();
                        // Only a full page advances pageIndex; for example, with a page size of
                        // 10, ten rows move on to the next page while seven rows end load-more.
                        if (result.data.size() < SDZConfig.LIST_PAGE_SIZE) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIndex ++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageIndex and the rows stay unchanged, so the next load-more retries the
                        // same page.
                        super.onError(e);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                    }
                });
    }

}
