/*
 * Shows the user's past feedback as a paged list with pull-to-refresh and load-more, five items
 * per page. pageIndex, inherited from the base class, is reset to SDZConfig.LIST_FIRST_PAGE on
 * refresh and advances only after a full page arrives. Refresh, load-more and retry all end in
 * getFeedbackList, whose callback merges pages into feedbackListBeans and switches between the
 * loading, content, empty and failed views. onBindView wires the listeners, builds the adapter,
 * shows the loading view and starts the first refresh.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbelio.smart.dazhu.adapter.mine.FeedbackListAdapter;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.mine.FeedbackListBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.ActivityFeedbackListBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.NewBaseListActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 反馈列表
 */
public class FeedbackListActivity extends NewBaseListActivity<ActivityFeedbackListBinding> {

    /**
     * List shared with the adapter: it is cleared when the first page arrives and appended to for
     * each later page.
     */
    private List<FeedbackListBean> feedbackListBeans;
    private FeedbackListAdapter feedbackListAdapter;

    @Override
    protected ActivityFeedbackListBinding getViewBinding() {
        return ActivityFeedbackListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onBindView() {
        super.onBindView();
        initView();
        // The adapter must exist before the first request is sent, because the response writes
        // into it.
        initData();
        showLoadingView();
        onRefreshData();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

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
        feedbackListBeans = new ArrayList<>();
        feedbackListAdapter = new FeedbackListAdapter(feedbackListBeans);
        binding.rvFeedback.setHasFixedSize(true);
        binding.rvFeedback.setNestedScrollingEnabled(false);
        binding.rvFeedback.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFeedback.setAdapter(feedbackListAdapter);
    }

    @Override
    protected void onRefreshData() {
        pageIndex = SDZConfig.LIST_FIRST_PAGE;
        // Clears any earlier end-of-list state so load-more works again after a refresh.
        binding.srlRefresh.resetNoMoreData();
        getFeedbackList();
    }

    @Override
    protected void onLoadMoreData() {
        // Requests whatever pageIndex the previous response left, which was already advanced past
        // the last full page.
        getFeedbackList();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // A retry always starts over from the first page.
        onRefreshData();
    }

    private void getFeedbackList() {
        Map<String, Object> map = new HashMap<>();
        // The page size of 5 must match the size check in the response handler, which decides
        // whether more pages exist.
        map.put("per_page", 5);
        map.put("page", pageIndex);

        NetworkManager.getInstance().getFeedbackList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<FeedbackListBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<FeedbackListBean>> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        // Both indicators are stopped on every response, since this request may
                        // come from either a refresh or a load-more.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // The success view is shown first, and the branches below replace it with
                        // the failed or empty view when needed.
                        showLoadSuccessView();

                        if (baseObjectModel == null || baseObjectModel.data == null) {
                            showLoadFailedView();
                            return;
                        }

                        // The empty view appears when the first page is empty or nothing has been
                        // loaded at all. An empty later page falls through and ends load-more.
                        if (baseObjectModel.data.isEmpty() && (pageIndex == SDZConfig.LIST_FIRST_PAGE || feedbackListBeans.isEmpty())) {
                            feedbackListBeans.clear();
                            feedbackListAdapter.notifyDataSetChanged();
                            showEmptyView();
                            return;
                        }

                        // On a refresh the old items are dropped only now, so they stay visible
                        // until the new page arrives.
                        if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                            feedbackListBeans.clear();
                        }
                        feedbackListBeans.addAll(baseObjectModel.data);
                        feedbackListAdapter.notifyDataSetChanged();

                        // Worked trace: pages of 5, 5 and 3 items advance pageIndex twice, and the
                        // third page ends load-more. If the last page holds exactly 5, the next
                        // request returns 0 items with items already shown, adds nothing, and ends
                        // load-more here.
                        if (baseObjectModel.data.size() < 5) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIndex++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();

                        // Items already loaded stay on screen after a failed request; the failed
                        // view appears only when nothing has been loaded.
                        if (feedbackListBeans.isEmpty()) {
                            showLoadFailedView();
                        }
                    }
                });
    }

}
