/*
 * Shows a paged list of shop orders for one status filter and lets the user act on each order:
 * pay, cancel, refund, confirm receipt, review, request after-sale, view logistics or delete. The
 * status comes from the fragment arguments and is sent with every list request, and pageIndex
 * moves forward only after a full page arrives. Row buttons go through orderOperation. Most of
 * them open a confirm dialog and then make a network call that reloads the list from the first
 * page. Paying opens a pay-type sheet, requests pay parameters from the server, then hands them to
 * the WeChat SDK or to Alipay on a background thread, whose result comes back through mHandler.
 */
package com.pelbelio.smart.dazhu.ui.mine.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.adapter.mine.OrderListAdapter;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.AliPayOrderBean;
import com.pelbelio.smart.dazhu.bean.PayResult;
import com.pelbelio.smart.dazhu.bean.WxPayOrderBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.OrderListBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.DialogPayTypeBinding;
import com.pelbelio.smart.dazhu.databinding.FragmentOrderListBinding;
import com.pelbelio.smart.dazhu.event.ApplyAfterSaleSuccessEvent;
import com.pelbelio.smart.dazhu.event.RefreshOrderListEvent;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.NewBaseListFragment;
import com.pelbelio.smart.dazhu.ui.specialtyMall.CreateOrderSuccessActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.widget.dialog.OrderCommonDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Builds on NewBaseListFragment, which supplies binding, pageIndex, pageSize and the loading,
 * empty and failed views used here. Its EventBus subscription lasts from onBindView until
 * onDestroyView.
 */
public class OrderListFragment extends NewBaseListFragment<FragmentOrderListBinding> {
    private OrderListAdapter orderListAdapter;
    private List<OrderListBean> orderListBeans;
    /**
     * Order status filter sent as the "status" request parameter. It stays 0 unless newInstance
     * put a value in the arguments.
     */
    private int status = 0;
    /**
     * Stored as the message's what value for the Alipay result. handleMessage never reads what, so
     * every message it gets is treated as a pay result.
     */
    private static final int SDK_PAY_FLAG = 1;

    private IWXAPI iwxapi;
    /**
     * Price of the order being paid. The pay button sets it just before the payment request, and
     * the Alipay success branch reads it to pass to the success screen.
     */
    private String totalPrice;
    /**
     * Bound to the main looper so the Alipay result, made on a worker thread in doAliPay, is
     * handled on the UI thread where toasts and startActivity are allowed.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The cast is unchecked because msg.obj is an Object. doAliPay always stores the
            // Map<String, String> returned by payV2 there.
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                showToast(getString(R.string.pay_success));
                //跳转到下单成功页面
                Intent intent = new Intent(currentActivity , CreateOrderSuccessActivity.class);
                // Passes the saved totalPrice to the success screen under the "price" key.
                Bundle bundle = new Bundle();
                bundle.putString("price" , totalPrice);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                showToast(getString(R.string.pay_failed));
            }
        }
    };

    public OrderListFragment() {
    }

    /**
     * Factory that puts the status into the arguments so it survives fragment re-creation.
     * initData reads it back with the same key and a default of 0.
     */
    public static Fragment newInstance(int status) {
        Fragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentOrderListBinding getViewBinding(LayoutInflater inflater) {
        return FragmentOrderListBinding.inflate(inflater);
    }

    @Override
    protected void onBindView(@Nullable View view, @Nullable Bundle savedInstanceState) {
        super.onBindView(view, savedInstanceState);
        // The isRegistered check stops a second registration if the view is bound again while
        // still registered. EventBus throws on a duplicate register.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // initView only attaches the refresh listener. initData must run before onRefreshData
        // because it creates orderListBeans and the adapter that the response handler fills.
        initView();
        initData();
        showLoadingView();
        onRefreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshOrderListEvent event){
        onRefreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAfterSaleSuccessEvent(ApplyAfterSaleSuccessEvent event){
        for (OrderListBean orderListBean : orderListBeans){
            if (orderListBean.getId() == event.getOrderId()){
                orderListBean.setIs_can_refund(false);
                orderListAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        // One listener serves both gestures: pull-to-refresh restarts at the first page, and
        // load-more fetches at the current pageIndex.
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
        // The app is registered with WeChat here, once per view creation, so that doWxPay can
        // later send PayReq through the same iwxapi instance.
        iwxapi = WXAPIFactory.createWXAPI(currentActivity , SDZConfig.WX_APP_ID);
        iwxapi.registerApp(SDZConfig.WX_APP_ID);
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getInt("status", 0);
        }
        orderListBeans = new ArrayList<>();
        // The adapter holds a reference to orderListBeans. Later code changes that list in place
        // and calls notifyDataSetChanged instead of giving the adapter a new list.
        orderListAdapter = new OrderListAdapter(orderListBeans);
        orderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                orderOperation(view, position);
            }
        });
        orderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Any failure while opening the goods page, such as a bad position or a Gson
                // problem, is caught and shown as a toast instead of crashing.
                try {
                    OrderListBean orderListBean = orderListBeans.get(position);
                    Gson gson = new Gson();
                    ActivityUtil.goToGoodsDetail(getContext(), orderListBean.getGood_id(), gson.toJson(orderListBean.getGood()));
                } catch (Exception e) {
                    showToast("跳转详情失败");
                }
            }
        });
        binding.rvOrderList.setHasFixedSize(true);
        binding.rvOrderList.setNestedScrollingEnabled(false);
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvOrderList.setAdapter(orderListAdapter);
    }

    @Override
    protected void onRefreshData() {
        // Resetting pageIndex before the request is what makes the response replace the list
        // rather than append to it.
        pageIndex = SDZConfig.LIST_FIRST_PAGE;
        getOrderList();
    }

    @Override
    protected void onLoadMoreData() {
        // Leaves pageIndex as it is. getOrderList increments it only after a full page, so this
        // asks for the next unseen page.
        getOrderList();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        onRefreshData();
    }

    /**
     * Dispatches on the clicked child view's id. Several ids map to one action, for example three
     * logistics buttons and three delete buttons. An id not listed does nothing.
     */
    private void orderOperation(View view, int position) {
        OrderListBean orderListBean = orderListBeans.get(position);
        int id = view.getId();
        if (id == R.id.tv_pay) {
            //支付
            doPay(position);
        } else if (id == R.id.stv_cancel_order) {
            // Dialog types: 1 cancel, 2 refund, 3 confirm receipt, 4 delete. showOrderCommonDialog
            // maps both 1 and 2 to doCancelOrder.
            showOrderCommonDialog(1, position);
        } else if (id == R.id.tv_refund) {
            showOrderCommonDialog(2, position);
        } else if (id == R.id.stv_view_logistics || id == R.id.stv_wait_evaluation_1_view_logistics || id == R.id.stv_wait_evaluation_2_view_logistics) {
            //查看物流
            ActivityUtil.goToWeb(currentActivity, SDZConfig.URL_EXPRESS + orderListBean.getSend_no(), "查看物流");
        } else if (id == R.id.tv_confirm_receipt) {
            showOrderCommonDialog(3, position);
        } else if (id == R.id.tv_evaluation_1 || id == R.id.tv_evaluation_2) {
            ActivityUtil.goToEvaluation(currentActivity, orderListBean);
        } else if (id == R.id.stv_wait_evaluation_2_after_sale || id == R.id.stv_complete_2_after_sale) {
            // 申请售后
            ActivityUtil.goToChooseAfterSale(currentActivity, orderListBean);
        } else if (id == R.id.stv_delete_order || id == R.id.stv_complete_1_delete_order || id == R.id.stv_complete_2_delete_order) {
            showOrderCommonDialog(4, position);
        } else if (id == R.id.tv_complete_1_look_evaluation || id == R.id.tv_complete_2_look_evaluation) {
            ActivityUtil.goToEvaluation(currentActivity, orderListBean, true);
        }
    }

    /**
     * Nothing is sent until the user confirms. The position is used only inside onConfirm, so the
     * order is looked up from orderListBeans at confirm time.
     */
    private void showOrderCommonDialog(int type, int position) {
        new OrderCommonDialog(currentActivity, type, new OrderCommonDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                switch (type) {
                    case 1:
                    case 2:
                        doCancelOrder(position);
                        break;
                    case 3:
                        doConfirmReceiveOrder(position);
                        break;
                    case 4:
                        doDeleteOrder(position);
                        break;
                }
            }
        }).showPopupWindow();
    }

    /**
     * 取消订单
     */
    private void doCancelOrder(int position) {
        OrderListBean orderListBean = orderListBeans.get(position);
        // The three order actions share one pattern: the request runs on the io scheduler, results
        // come back on the main thread, and success shows a toast and reloads from page one so the
        // order's new state is shown.
        NetworkManager.getInstance().cancelOrder(orderListBean.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(currentActivity, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        showToast("取消成功");
                        onRefreshData();
                    }

                });
    }

    /**
     * 确认收货
     */
    private void doConfirmReceiveOrder(int position) {
        OrderListBean orderListBean = orderListBeans.get(position);
        NetworkManager.getInstance().confirmReceiveOrder(orderListBean.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(currentActivity, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        showToast("确认收货成功");
                        onRefreshData();
                    }

                });
    }

    /**
     * 删除订单
     */
    private void doDeleteOrder(int position) {
        OrderListBean orderListBean = orderListBeans.get(position);
        NetworkManager.getInstance().deleteOrder(orderListBean.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(currentActivity, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        showToast("删除成功");
                        onRefreshData();
                    }

                });
    }

    /**
     * 支付
     */
    private void doPay(int position) {
        OrderListBean orderListBean = orderListBeans.get(position);
        showPayTypeDialog(orderListBean);
    }

    private void getOrderList() {
        // Query map: the status filter, pageSize from the base class as per_page, and the current
        // pageIndex as page.
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("per_page", pageSize);
        map.put("page", pageIndex);
        NetworkManager.getInstance().getOrderList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<OrderListBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<OrderListBean>> baseModel) {
                        super.onNext(baseModel);
                        // Both finishers are called because the same handler serves refresh and
                        // load-more, and it cannot tell which one started the request.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        showLoadSuccessView();
                        if (baseModel == null
                                || baseModel.data == null
                                || baseModel.data.isEmpty()) {
                            // An empty result on the first page means no orders at all: the list
                            // is cleared and the empty view is shown. An empty later page only
                            // marks the end of the data.
                            if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                                orderListBeans.clear();
                                orderListAdapter.notifyDataSetChanged();
                                showEmptyView();
                            } else {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // A non-empty first page replaces the old rows. Later pages are
                            // appended.
                            if (pageIndex == SDZConfig.LIST_FIRST_PAGE){
                                orderListBeans.clear();
                            }
                            orderListBeans.addAll(baseModel.data);
                            orderListAdapter.notifyDataSetChanged();
                            if (orderListBeans.isEmpty()) {
                                showEmptyView();
                            }
                            // A short page ends paging; a full page moves pageIndex on. With a
                            // page size of 10: a 10-item response advances pageIndex from 1 to 2,
                            // and a following 7-item response marks no more data and keeps
                            // pageIndex at 2.
                            if (baseModel.data.size() < SDZConfig.LIST_PAGE_SIZE) {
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
                        // On failure pageIndex is unchanged, so a retry or a later load-more asks
                        // for the same page again.
                        showLoadFailedView();
                    }
                });
    }

    private void showPayTypeDialog(OrderListBean orderListBean){
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(currentActivity);
        DialogPayTypeBinding payTypeBinding = DialogPayTypeBinding.bind(getLayoutInflater().inflate(R.layout.dialog_pay_type , null));
        // An AtomicInteger serves as a mutable holder the lambdas can capture. It starts at 2, so
        // pressing pay without tapping an option takes the Alipay path in doPayOrder.
        AtomicInteger payType = new AtomicInteger(2);
        payTypeBinding.tvPrice.setText(String.valueOf(orderListBean.getTotal_price()));
        payTypeBinding.ivClose.setOnClickListener(view -> bottomSheetDialog.dismiss());
        // Each option sets payType and swaps the tick icon and background between the two rows, so
        // only one shows as selected.
        payTypeBinding.flPayZfb.setOnClickListener(view -> {
            payType.set(2);
            payTypeBinding.ivSelectedZfb.setVisibility(View.VISIBLE);
            payTypeBinding.ivSelectedWx.setVisibility(View.INVISIBLE);
            payTypeBinding.flPayZfb.setBackgroundResource(R.drawable.shape_pay_type_selected);
            payTypeBinding.flPayWx.setBackgroundResource(R.drawable.shape_pay_type_un_selected);
        });
        payTypeBinding.flPayWx.setOnClickListener(view -> {
            payType.set(1);
            payTypeBinding.ivSelectedZfb.setVisibility(View.INVISIBLE);
            payTypeBinding.ivSelectedWx.setVisibility(View.VISIBLE);
            payTypeBinding.flPayZfb.setBackgroundResource(R.drawable.shape_pay_type_un_selected);
            payTypeBinding.flPayWx.setBackgroundResource(R.drawable.shape_pay_type_selected);
        });
        payTypeBinding.btnPay.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            // totalPrice is saved before the request because the Alipay result arrives later
            // through mHandler, after this sheet is gone.
            totalPrice = orderListBean.getTotal_price();
            doPayOrder(orderListBean.getNo() , payType.get());
        });
        bottomSheetDialog.setContentView(payTypeBinding.getRoot());
        bottomSheetDialog.show();
    }
    /**
     * Sends the order number and pay_type (1 WeChat, 2 Alipay) to the server. The reply's data is
     * turned into the matching bean by serialising it to JSON and parsing it again. Any other
     * payType, or null data, does nothing.
     */
    private void doPayOrder(String orderId , int payType){
        Map<String , Object> params = new HashMap<>();
        params.put("pay_type" , payType);
        NetworkManager.getInstance().payOrder(orderId , params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<Object>>(currentActivity, true) {
                    @Override
                    public void onNext(BaseObjectModel<Object> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        if (baseObjectModel != null
                                && baseObjectModel.data != null){
                            Gson gson = new Gson();
                            if (1 == payType){
                                WxPayOrderBean wxPayOrderBean = gson.fromJson(gson.toJson(baseObjectModel.data), WxPayOrderBean.class);
                                if (wxPayOrderBean != null){
                                    doWxPay(wxPayOrderBean);
                                }
                            }else if (payType == 2){
                                AliPayOrderBean aliPayOrderBean = gson.fromJson(gson.toJson(baseObjectModel.data), AliPayOrderBean.class);
                                if (aliPayOrderBean != null){
                                    doAliPay(aliPayOrderBean.getAlipay_str());
                                }
                            }
                        }
                    }
                });
    }

    private void doWxPay(WxPayOrderBean wxPayOrderBean){
        // The fields are copied from the server-signed bean, so the prepay id, nonce, timestamp
        // and sign must all come from the same server reply, or WeChat rejects the request.
        PayReq req = new PayReq();
        req.appId = wxPayOrderBean.getAppid();
        req.partnerId = wxPayOrderBean.getPartnerid();
        req.prepayId = wxPayOrderBean.getPrepayid();
        req.packageValue = wxPayOrderBean.getPackageX();
        req.nonceStr = wxPayOrderBean.getNoncestr();
        req.timeStamp = wxPayOrderBean.getTimestamp();
        req.sign = wxPayOrderBean.getSign();
        req.extData			= "app data"; // optional
        // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
        boolean b = iwxapi.sendReq(req);
        // sendReq returning false means the request never reached WeChat. The toast appends
        // checkArgs() to show whether the request fields passed the SDK's own check.
        if (!b){
            showToast("调用微信支付失败：" + req.checkArgs());
        }
    }

    /**
     * 支付宝支付
     * @param orderInfo 订单信息
     */
    private void doAliPay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on a new thread.
                // The second argument asks the SDK to show its loading indicator.
                PayTask alipay = new PayTask(currentActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Passes the result map back to mHandler on the main thread, where a resultStatus
                // of "9000" is treated as success.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
