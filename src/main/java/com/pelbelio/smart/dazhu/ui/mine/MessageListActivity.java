/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more, plus an edit mode
 * for deleting selected messages. onBindView wires the listeners, binds the adapter to the shared
 * messageBeans list and loads the first page. Refresh and load-more both go through getMessages,
 * and the inherited pageIndex decides whether a response replaces the list or is appended to it.
 * Edit mode switches the adapter into selection and turns off both swipe gestures. Delete gathers
 * the selected ids, asks for confirmation in a dialog, sends them to the server and then reloads
 * from the first page.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbelio.smart.dazhu.adapter.service.MessageListAdapter;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.mine.MessageBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.ActivityMessageListBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.NewBaseListActivity;
import com.pelbelio.smart.dazhu.widget.dialog.DeleteMessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息列表
 */

public class MessageListActivity extends NewBaseListActivity<ActivityMessageListBinding> {

    /**
     * Built over messageBeans, so changes to that list only appear after a notifyDataSetChanged
     * call.
     */
    private MessageListAdapter messageListAdapter;
    /**
     * The one backing list for the adapter. Pages are appended to it, and doDeleteMessage reads
     * each item's selected flag from it.
     */
    private List<MessageBean> messageBeans;
    /**
     * Starts false. It only changes in changeEditMode, which keeps the title text, delete bar,
     * adapter and refresh gestures in step.
     */
    private boolean isEditMode;

    @Override
    protected ActivityMessageListBinding getViewBinding() {
        return ActivityMessageListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onBindView() {
        super.onBindView();
        initView();
        initData();
        // initData must run before the first request, because getMessages' callback writes into
        // messageBeans and messageListAdapter and would hit null fields otherwise.
        showLoadingView();
        onRefreshData();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        binding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeEditMode();
            }
        });
        binding.btnDeleteMessage.setOnClickListener(view -> doDeleteMessage());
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
        messageBeans = new ArrayList<>();
        messageListAdapter = new MessageListAdapter(messageBeans);
        binding.rvMessageList.setHasFixedSize(true);
        binding.rvMessageList.setNestedScrollingEnabled(false);
        binding.rvMessageList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMessageList.setAdapter(messageListAdapter);
    }

    @Override
    protected void onRefreshData() {
        // Going back to the first page makes the next response replace the list instead of
        // appending to it. resetNoMoreData turns load-more back on after an earlier short page
        // switched it off.
        pageIndex = SDZConfig.LIST_FIRST_PAGE;
        binding.srlRefresh.resetNoMoreData();
        getMessages();
    }

    @Override
    protected void onLoadMoreData() {
        // Uses the current pageIndex, which getMessages advanced after the last full page.
        getMessages();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        onRefreshData();
    }

    private void changeEditMode() {
        // The label, delete bar, adapter mode and gesture switches below all follow this one flag,
        // so one call toggles every piece.
        isEditMode = !isEditMode;
        binding.titleBar.getRightTextView().setText(isEditMode ? "取消" : "编辑");
        binding.llDeleteMessage.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        messageListAdapter.setEditMode(isEditMode);
        if (isEditMode) {
            // Refresh and load-more are disabled while selecting, so a swipe cannot reload
            // messageBeans and drop the selections the delete step reads.
            binding.srlRefresh.setEnableRefresh(false);
            binding.srlRefresh.setEnableLoadMore(false);
        } else {
            binding.srlRefresh.setEnableRefresh(true);
            binding.srlRefresh.setEnableLoadMore(true);
        }
    }

    private void doDeleteMessage() {
        // Each selected id is followed by a comma, so selected ids 3 and 7 build "3,7,".
        StringBuilder messageIds = new StringBuilder();
        for (MessageBean messageBean : messageBeans) {
            if (messageBean.isSelected()) {
                messageIds.append(messageBean.getId());
                messageIds.append(",");
            }
        }
        // An empty builder means nothing was selected. The dialog is never shown and no request is
        // made.
        if (messageIds.length() <= 0) {
            showToast("请选择您需要删除的消息");
            return;
        }
        new DeleteMessageDialog(this, new DeleteMessageDialog.OnDeleteMessageListener() {
            @Override
            public void onDelete() {
                // Leaves edit mode as soon as deletion is confirmed, which turns the swipe
                // gestures back on before the request starts.
                changeEditMode();
                // Drops the trailing comma, so "3,7," becomes "3,7". The builder cannot be empty
                // here because of the earlier length check.
                String ids = messageIds.substring(0, messageIds.length() - 1);
                NetworkManager.getInstance().deleteMessages(ids)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BaseSubscriber<BaseModel>(currentActivity, false) {
                            @Override
                            public void onNext(BaseModel data) {
                                super.onNext(data);
                                showToast("删除成功");
                                // Reloads from the first page so deleted messages disappear and
                                // paging starts over.
                                onRefreshData();
                            }
                        });
            }
        }).showPopupWindow();

    }

    /**
     * Requests the page at pageIndex with pageSize per page. The handlers below stop both refresh
     * and load-more animations, because this method serves both gestures.
     */
    private void getMessages() {
        Map<String, Object> params = new HashMap<>();
        params.put("per_page", pageSize);
        params.put("page", pageIndex);
        NetworkManager.getInstance().getMessages(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<MessageBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<MessageBean>> data) {
                        super.onNext(data);
                        binding.srlRefresh.finishLoadMore();
                        binding.srlRefresh.finishRefresh();
                        showLoadSuccessView();
                        if (data != null && data.data != null && !data.data.isEmpty()) {
                            // Only a first-page response clears the list first. Later pages are
                            // appended.
                            if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                                messageBeans.clear();
                            }
                            messageBeans.addAll(data.data);
                            messageListAdapter.notifyDataSetChanged();
                            // A page shorter than SDZConfig.LIST_PAGE_SIZE ends paging. Otherwise
                            // pageIndex moves up by one, so the next load-more asks for the
                            // following page.
                            if (data.data.size() < SDZConfig.LIST_PAGE_SIZE) {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                pageIndex++;
                            }
                        } else {
                            // An empty first page clears old items and shows the empty view. An
                            // empty later page only marks that there is no more data.
                            if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                                messageBeans.clear();
                                messageListAdapter.notifyDataSetChanged();
                                showEmptyView();
                            } else {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // Replaces the list with the failed-load view. Retrying from there goes
                        // through onLoadRetry and starts again from the first page.
                        showLoadFailedView();
                    }
                });
    }
}
