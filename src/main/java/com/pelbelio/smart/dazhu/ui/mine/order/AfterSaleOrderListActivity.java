/*
 * Lists after-sale orders page by page and lets the user act on each row. onBindView sets up the
 * title bar, the refresh layout and the adapter, then loads the first page through getOrderList.
 * That call replaces the rows on page one and appends them on later pages. orderOperation routes
 * child clicks on a row by view id: it can cancel the application, enter a tracking number, open
 * logistics in a web page, or confirm receipt after a confirmation dialog. Each action that
 * succeeds calls onRefreshData, so the whole list reloads from page one. Tapping a row opens the
 * goods detail of its linked order.
 */
package com.pelbelio.smart.dazhu.ui.mine.order;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.adapter.mine.AfterSaleOrderListAdapter;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.AfterSaleOrderListBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.OrderListBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.ActivityAfterSaleOrderListBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.NewBaseListActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.widget.dialog.InputExpressNoDialog;
import com.pelbelio.smart.dazhu.widget.dialog.OrderCommonDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 售后订单列表
 */
public class AfterSaleOrderListActivity extends NewBaseListActivity<ActivityAfterSaleOrderListBinding> {


    /**
     * Backing list shared with the adapter; positions given by the adapter's click callbacks index
     * straight into it, so it is only mutated in place.
     */
    private List<AfterSaleOrderListBean> orderListBeans;
    private AfterSaleOrderListAdapter orderListAdapter;

    @Override
    protected ActivityAfterSaleOrderListBinding getViewBinding() {
        return ActivityAfterSaleOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onBindView() {
        super.onBindView();
        initView();
        initData();
        // The loading view is shown before the first page is requested. The response replaces it
        // with the success, empty or failed view.
        showLoadingView();
        onRefreshData();
    }

    @Override
    protected void onRefreshData() {
        pageIndex = SDZConfig.LIST_FIRST_PAGE;
        // resetNoMoreData turns load-more back on after an earlier short or empty page switched it
        // off; without it, pull-up would stay disabled after a refresh.
        binding.srlRefresh.resetNoMoreData();
        getOrderList();
    }

    @Override
    protected void onLoadMoreData() {
        // Uses pageIndex as left by the last response, which already advanced it after a full
        // page.
        getOrderList();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // A retry after a failed load restarts from page one, which also resets the no-more-data
        // state.
        onRefreshData();
    }


    private void initView() {
        // The title bar's left button closes the screen.
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> {
            finish();
        });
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
        orderListBeans = new ArrayList<>();
        orderListAdapter = new AfterSaleOrderListAdapter(orderListBeans);
        orderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // All row actions go through orderOperation, which picks the action by the id of
                // the clicked child view.
                orderOperation(view, position);
            }
        });
        orderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Any exception here, such as a null order or a failure while serializing the
                // goods, is caught and reported with a toast instead of crashing the screen.
                try {
                    OrderListBean orderBean = orderListBeans.get(position).getOrder();
                    Gson gson = new Gson();
                    // The goods object of the order is serialized to JSON with Gson and passed
                    // along with its id to the detail screen.
                    ActivityUtil.goToGoodsDetail(currentActivity, orderBean.getGood_id(), gson.toJson(orderBean.getGood()));
                } catch (Exception e) {
                    showToast("跳转详情失败");
                }
            }
        });
        binding.rvOrderList.setHasFixedSize(true);
        binding.rvOrderList.setNestedScrollingEnabled(false);
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(currentActivity));
        binding.rvOrderList.setAdapter(orderListAdapter);
    }

    /**
     * 订单操作
     *
     * @param view
     * @param position
     */
    private void orderOperation(View view, int position) {
        AfterSaleOrderListBean orderBean = orderListBeans.get(position);
        int viewId = view.getId();
        // Return logistics append the row's return_no to URL_EXPRESS, while exchange and resend
        // logistics append resend_no, so the two groups of view ids open different tracking pages;
        // only the confirm-receipt id goes through a dialog first.
        if (viewId == R.id.tv_cancel_apply) {
            /*等待卖家同意，操作 取消申请*/
            doCancelApply(position);
        } else if (viewId == R.id.tv_input_express_no) {
            /*卖家已同意，操作 填写物流*/
            showInputExpressNoDialog(orderBean.getId());
        } else if (viewId == R.id.stv_return_complete_view_logistics
                || viewId == R.id.stv_wait_refunds_view_logistics) {
            /*退货已完成 / 等待退款，操作 查看物流*/
            //去物流详情
            ActivityUtil.goToWeb(currentActivity, SDZConfig.URL_EXPRESS + orderBean.getReturn_no(), "查看物流");
        } else if (viewId == R.id.stv_exchange_goods_complete_view_logistics
                || viewId == R.id.stv_resend_success_view_logistics) {
            /*换货已完成 / 已重发，操作 查看物流*/
            //去物流详情
            ActivityUtil.goToWeb(currentActivity, SDZConfig.URL_EXPRESS + orderBean.getResend_no(), "查看物流");
        } else if (viewId == R.id.tv_resend_success_confirm) {
            /*已重发，操作 确认收货*/
            showOrderCommonDialog(3, position);
        }
    }

    /**
     * 展示填写物流弹框
     */
    private void showInputExpressNoDialog(int orderId) {
        // The listener captures orderId, so the number typed into the dialog is submitted for the
        // row that opened it.
        InputExpressNoDialog inputExpressNoDialog = new InputExpressNoDialog(this, new InputExpressNoDialog.OnInputExpressNoListener() {
            @Override
            public void onInput(String expressNo) {
                inputExpressNo(orderId, expressNo);
            }
        });
        inputExpressNoDialog.showPopupWindow();
    }

    /**
     * 提交物流编号
     *
     * @param orderId
     * @param expressNo
     */
    private void inputExpressNo(int orderId, String expressNo) {
        Map<String, Object> params = new HashMap<>();
        // The tracking number goes into the body as return_no; the order id is passed separately
        // to the call.
        params.put("return_no", expressNo);
        NetworkManager.getInstance()
                .inputExpressNo(orderId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(currentActivity, true) {
                    @Override
                    public void onNext(BaseModel model) {
                        super.onNext(model);
                        showToast("物流编号提交成功");
                        // Reloading from page one lets the row show its new after-sale state.
                        onRefreshData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left entirely to BaseSubscriber; the list is neither
                        // refreshed nor changed.
                        super.onError(e);
                    }
                });
    }

    /**
     * 弹框通用
     *
     * @param type
     */
    private void showOrderCommonDialog(int type, int position) {
        // type both configures the dialog and picks the action in onConfirm; only type 3 leads to
        // a request, so other types do nothing on confirm.
        OrderCommonDialog orderCommonDialog = new OrderCommonDialog(currentActivity, type, new OrderCommonDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                switch (type) {
                    case 3:
                        doConfirmReceiveOrder(position);
                        break;
                }
            }
        });
        orderCommonDialog.showPopupWindow();
    }

    /**
     * 已重发，确认收货
     *
     * @param position
     */
    private void doConfirmReceiveOrder(int position) {
        // The row is read when confirm fires, using the position captured when the dialog was
        // opened.
        AfterSaleOrderListBean orderBean = orderListBeans.get(position);
        NetworkManager.getInstance()
                .afterSaleConfirmReceiveOrder(orderBean.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(currentActivity, true) {
                    @Override
                    public void onNext(BaseModel model) {
                        super.onNext(model);
                        showToast("确认收货成功");
                        // After a confirmed receipt the list reloads from page one to show the
                        // changed status.
                        onRefreshData();
                    }
                });
    }

    /**
     * 取消申请
     *
     * @param position
     */
    private void doCancelApply(int position) {
        // The application is cancelled by the row's id; nothing changes locally until the refresh
        // that follows success.
        AfterSaleOrderListBean orderBean = orderListBeans.get(position);
        NetworkManager.getInstance()
                .cancelApply(orderBean.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(currentActivity, true) {
                    @Override
                    public void onNext(BaseModel model) {
                        super.onNext(model);
                        showToast("取消成功");
                        // A successful cancel reloads from page one so the cancelled application's
                        // row is updated.
                        onRefreshData();
                    }
                });
    }

    /**
     * 获取订单列表
     */
    private void getOrderList() {
        Map<String, Object> params = new HashMap<>();
        // Paging uses the inherited pageSize and pageIndex; each response decides whether
        // pageIndex advances.
        params.put("per_page", pageSize);
        params.put("page", pageIndex);
        NetworkManager.getInstance()
                .getOrderRefundsList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<AfterSaleOrderListBean>>>(currentActivity, true) {
                    @Override
                    public void onNext(BaseObjectModel<List<AfterSaleOrderListBean>> model) {
                        super.onNext(model);
                        // Both indicators are finished whichever gesture started the request.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        showLoadSuccessView();
                        // An empty reply on page one clears the rows and shows the empty view; on
                        // a later page it only marks no more data, e.g. after a full page, a
                        // following reply of zero items stops pull-up.
                        if (model == null || model.data == null || model.data.isEmpty()) {
                            if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                                showEmptyView();
                                orderListBeans.clear();
                                orderListAdapter.notifyDataSetChanged();
                            } else {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // On page one the old rows are dropped before the new ones are
                            // appended, so a refresh never duplicates entries.
                            if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                                orderListBeans.clear();
                            }
                            orderListBeans.addAll(model.data);
                            orderListAdapter.notifyDataSetChanged();
                            if (orderListBeans.isEmpty()) {
                                showEmptyView();
                            }
                            // A page shorter than LIST_PAGE_SIZE ends paging and keeps pageIndex;
                            // a full page advances pageIndex, so the next pull-up requests the
                            // following page.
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
                        // A failed request shows the failed view, from which onLoadRetry reloads
                        // page one.
                        showLoadFailedView();
                    }
                });
    }
}
