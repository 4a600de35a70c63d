/*
 * Lists the user's receiving addresses from one request of up to 100 entries and lets them be
 * added, edited or deleted. When started with the boolean extra "isSelect" set, tapping a row
 * returns that address as the activity result under "receivingAddressBean". The list reloads on
 * pull-to-refresh and whenever a RefreshReceivingAddressEvent is posted on EventBus, so any code
 * posting that event triggers a reload. receivingAddressBeanList is the one list shared with the
 * adapter, so every load and delete edits it in place and then notifies the adapter.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.adapter.mine.ReceivingAddressAdapter;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.mine.ReceivingAddressBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.ActivityReceivingAddressBinding;
import com.pelbelio.smart.dazhu.event.RefreshReceivingAddressEvent;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.NewBaseListActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.widget.dialog.DeleteReceivingAddressDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceivingAddressActivity extends NewBaseListActivity<ActivityReceivingAddressBinding> {

    private List<ReceivingAddressBean> receivingAddressBeanList;
    private ReceivingAddressAdapter receivingAddressAdapter;
    /**
     * False unless the starting intent asks for pick mode; only the row click handler reads it.
     */
    private boolean isSelect = false;

    @Override
    protected ActivityReceivingAddressBinding getViewBinding() {
        return ActivityReceivingAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onBindView() {
        super.onBindView();
        // The isRegistered guard avoids registering twice, which EventBus rejects with an
        // exception; onDestroy mirrors it with the unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        // The first load goes through onRefreshData so the loading view is shown; pull-to-refresh
        // calls getReceivingAddressList directly and shows no loading view.
        onRefreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRefreshData() {
        showLoadingView();
        getReceivingAddressList();
    }

    /**
     * Empty because everything comes in one request and load-more is turned off in initView.
     */
    @Override
    protected void onLoadMoreData() {

    }

    /**
     * Delivered on the main thread, so the reload can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReceivingAddressEvent(RefreshReceivingAddressEvent event) {
        onRefreshData();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        binding.titleBar.getRightTextView().setText("添加新地址");
        binding.titleBar.getRightTextView().setOnClickListener(view ->
                startActivity(new Intent(getBaseContext(), AddReceivingAddressActivity.class))
        );
        // The add action in the title bar starts hidden and is shown only after a load returns at
        // least one address; flAddReceivingAddress opens the same add screen.
        binding.titleBar.getRightTextView().setVisibility(View.GONE);
        binding.flAddReceivingAddress.setOnClickListener(view ->
                startActivity(new Intent(getBaseContext(), AddReceivingAddressActivity.class))
        );
        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getReceivingAddressList();
            }
        });
        binding.srlRefresh.setEnableLoadMore(false);
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isSelect = extras.getBoolean("isSelect", false);
        }
        receivingAddressBeanList = new ArrayList<>();
        receivingAddressAdapter = new ReceivingAddressAdapter(receivingAddressBeanList);
        // 点击事件
        receivingAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Child clicks are told apart by view id; i is the adapter position and is used
                // directly as an index into receivingAddressBeanList.
                if (view.getId() == R.id.iv_edit) {
                    // 编辑
                    ActivityUtil.goToEditReceivingAddress(currentActivity, receivingAddressBeanList.get(i));
                } else if (view.getId() == R.id.iv_delete) {
                    // 删除
                    showDeleteConfirmDialog(receivingAddressBeanList.get(i).getId(), i);
                }
            }
        });
        // Outside pick mode a row tap has no effect.
        receivingAddressAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (isSelect) {
                // The launching intent is reused as the result, so its other extras go back to the
                // caller along with the chosen address.
                Intent intent = getIntent();
                intent.putExtra("receivingAddressBean", receivingAddressBeanList.get(i));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        binding.rvReceivingAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.rvReceivingAddress.setAdapter(receivingAddressAdapter);
    }

    /**
     * Always asks for the first page with per_page 100, so at most 100 addresses are shown.
     */
    private void getReceivingAddressList() {
        // Hidden before the request so an earlier empty state does not stay on screen during the
        // reload.
        binding.llNoData.setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        params.put("per_page", 100);
        params.put("page", SDZConfig.LIST_FIRST_PAGE);
        NetworkManager.getInstance()
                .getReceivingAddressList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<ReceivingAddressBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<ReceivingAddressBean>> listBaseObjectModel) {
                        super.onNext(listBaseObjectModel);
                        stopLoadData();
                        // The success view is shown first and is replaced by the failure view just
                        // below when the response carries no data.
                        showLoadSuccessView();
                        if (listBaseObjectModel == null || listBaseObjectModel.data == null) {
                            showToast("获取失败");
                            showLoadFailedView();
                            return;
                        }
                        if (listBaseObjectModel.data.isEmpty()) {
                            // The list is cleared and the adapter notified even on an empty
                            // result, so rows left from a previous load disappear.
                            receivingAddressBeanList.clear();
                            receivingAddressAdapter.notifyDataSetChanged();
                            binding.titleBar.getRightTextView().setVisibility(View.GONE);
                            binding.llNoData.setVisibility(View.VISIBLE);
                        } else {
                            binding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
                            // Filled with clear and addAll instead of a new list, because the
                            // adapter was built around this exact instance.
                            receivingAddressBeanList.clear();
                            receivingAddressBeanList.addAll(listBaseObjectModel.data);
                            receivingAddressAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors also end the refresh indicator, so the pull-to-refresh header
                        // does not keep spinning.
                        stopLoadData();
                        showLoadFailedView();
                    }
                });
    }

    private void stopLoadData() {
        binding.srlRefresh.finishRefresh();
        binding.srlRefresh.finishLoadMore();
    }

    private void showDeleteConfirmDialog(int id, int position) {
        new DeleteReceivingAddressDialog(this, new DeleteReceivingAddressDialog.OnDeleteReceivingAddressListener() {
            @Override
            public void onDelete() {
                deleteReceivingAddress(id, position);
            }
        }).showPopupWindow();
    }

    /**
     * On success the row is removed locally at the captured position instead of reloading the
     * list; when it was the last one the empty view appears, and the title add action is left as
     * it was.
     */
    private void deleteReceivingAddress(int id, int position) {
        NetworkManager.getInstance()
                .deleteReceivingAddress(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(currentActivity, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        showToast("删除成功");
                        receivingAddressBeanList.remove(position);
                        receivingAddressAdapter.notifyItemRemoved(position);
                        if (receivingAddressBeanList.isEmpty()) {
                            binding.llNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

}
