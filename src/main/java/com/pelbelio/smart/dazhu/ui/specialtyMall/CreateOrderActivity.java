/*
 * Builds the order-confirmation screen for one product. It reads the product and quantity from the
 * launching intent, shows the selected SKU, price and freight, and preloads a receiving address.
 * Submitting posts the order and keeps the returned order in createOrderBean, then a bottom sheet
 * lets the user pick a payment method. Paying fetches payment parameters for that order number and
 * hands them to the WeChat OpenSDK or the Alipay PayTask. Success arrives either as a
 * PaySuccessEvent on EventBus, registered from onCreate to onDestroy, or as the Alipay result
 * posted to mHandler, and both paths end in jumpToPaySuccess.
 */
package com.pelbelio.smart.dazhu.ui.specialtyMall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.AliPayOrderBean;
import com.pelbelio.smart.dazhu.bean.PayResult;
import com.pelbelio.smart.dazhu.bean.WxPayOrderBean;
import com.pelbelio.smart.dazhu.bean.mine.ReceivingAddressBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.CreateOrderBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsDetailBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.SkuBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.ActivityCreateOrderBinding;
import com.pelbelio.smart.dazhu.databinding.DialogPayTypeBinding;
import com.pelbelio.smart.dazhu.event.PaySuccessEvent;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateOrderActivity extends BaseActivity<ActivityCreateOrderBinding> {

    /**
     * The message `what` code that doAliPay puts on the Alipay result; mHandler does not check it.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Request code for the address picker; onActivityResult matches results on it.
     */
    private static final int REQUEST_CHOOSE_RECEIVING_ADDRESS = 1234;

    /**
     * Created and registered once in initData, then reused by doWxPay for every WeChat payment
     * request.
     */
    private IWXAPI iwxapi;

    private GoodsDetailBean goodsDetailBean;
    /**
     * Quantity passed in by the caller, 0 if the extra is missing. It is shown on screen and sent
     * as "num" when the order is created.
     */
    private int num;

    /**
     * Null until createOrder returns data. showPayTypeDialog and jumpToPaySuccess both read the
     * order number and total price from it.
     */
    private CreateOrderBean createOrderBean;

    /**
     * Filled either from the address list loaded at startup or from the picker result.
     * doCreateOrder refuses to submit while it is null.
     */
    private ReceivingAddressBean receivingAddressBean;

    @Override
    protected ActivityCreateOrderBinding getViewBinding() {
        return ActivityCreateOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        // initData must run before initView, because initView reads goodsDetailBean's SKUs to set
        // the freight text.
        initData();
        initView();

        // Preloads a default address so the user usually does not need to open the picker; this is
        // skipped when nobody is logged in.
        getReceivingAddressList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current address in place.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CHOOSE_RECEIVING_ADDRESS: {
                if (data == null) {
                    return;
                }
                // The picker returns the chosen address as a Parcelable extra under
                // "receivingAddressBean". It replaces any address that was preloaded.
                receivingAddressBean = data.getParcelableExtra("receivingAddressBean");
                showReceivingAddressInfo();
            }
        }
    }

    /**
     * Runs on the main thread because jumpToPaySuccess starts an activity and finishes this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PaySuccessEvent event) {
        jumpToPaySuccess();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

        // Only the first selected SKU sets the freight. A negative freight shows the fixed label
        // instead of an amount, for example -1 gives the label and 8 gives "8元". If no SKU is
        // selected, the text is left unchanged.
        for (SkuBean skuBean : goodsDetailBean.getSku()) {
            if (!skuBean.isSelected()) {
                continue;
            }
            if (skuBean.getFreight() < 0) {
                binding.potage.setText("包邮");
            } else {
                binding.potage.setText(skuBean.getFreight() + "元");
            }
            break;
        }

        binding.btnSubmitOrder.setOnClickListener(view -> doCreateOrder());

        binding.etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updates the counter after every edit, so 12 characters shows "（12/50）".
                binding.tvNoteLength.setText("（" + editable.length() + "/50）");
            }
        });

        binding.llChooseReceivingAddress.setOnClickListener(view -> {
            // The address picker needs a logged-in user. Its result comes back through
            // onActivityResult under REQUEST_CHOOSE_RECEIVING_ADDRESS.
            if (!LoginService.getInstance().checkLogin(currentActivity)) {
                return;
            }
            ActivityUtil.goToChooseReceivingAddress(currentActivity, REQUEST_CHOOSE_RECEIVING_ADDRESS);
        });
    }

    private void initData() {
        iwxapi = WXAPIFactory.createWXAPI(this, SDZConfig.WX_APP_ID);
        iwxapi.registerApp(SDZConfig.WX_APP_ID);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // goodsDetailBean stays null when the intent has no extras, and showGoodsDetail is
            // then not called.
            goodsDetailBean = (GoodsDetailBean) bundle.getSerializable("goodsDetailBean");
            num = bundle.getInt("num", 0);
            showGoodsDetail();
        }
    }

    private void showGoodsDetail() {
        if (goodsDetailBean == null) {
            return;
        }
        binding.tvName.setText(goodsDetailBean.getName());
        Glide.with(currentActivity)
                .load(goodsDetailBean.getCover())
                .into(binding.ivCover);
        // price stays 0 when no SKU is selected. The total is a double turned into text, so price
        // 12.5 with num 3 shows "37.5", and 10 with 2 shows "20.0".
        double price = 0;
        for (SkuBean skuBean : goodsDetailBean.getSku()) {
            if (skuBean.isSelected()) {
                price = skuBean.getPrice();
                binding.tvSkuName.setText(skuBean.getName());
                break;
            }
        }
        binding.tvNum.setText("X" + num);
        binding.tvPriceTitle.setText("共计" + num + "件商品 总金额：");
        binding.tvPrice.setText(price * num + "");
    }

    private void showReceivingAddressInfo() {
        // With no address, the "select address" prompt is shown and the detail block is hidden;
        // otherwise the reverse.
        if (receivingAddressBean == null) {
            binding.tvSelectReceivingAddress.setVisibility(View.VISIBLE);
            binding.llReceivingAddress.setVisibility(View.GONE);
            return;
        }
        binding.tvSelectReceivingAddress.setVisibility(View.GONE);
        binding.llReceivingAddress.setVisibility(View.VISIBLE);
        binding.tvAddressName.setText(receivingAddressBean.getName());
        binding.tvAddressMobile.setText(receivingAddressBean.getMobile());
        // Location and detail are joined with no separator.
        binding.tvAddress.setText(receivingAddressBean.getLocation() + receivingAddressBean.getDetail());
    }

    /**
     * 创建订单
     */
    private void doCreateOrder() {
        // The login check comes first so that a logged-out user never reaches the address check or
        // the request.
        if (!LoginService.getInstance().checkLogin(currentActivity)) {
            return;
        }
        String note = binding.etNote.getText().toString().trim();
        if (receivingAddressBean == null) {
            showToast("请选择收货地址");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("good_id", goodsDetailBean.getId());
        // "good_sku" is the name of the first selected SKU; when none is selected, the key is left
        // out of the request.
        for (SkuBean skuBean : goodsDetailBean.getSku()) {
            if (skuBean.isSelected()) {
                map.put("good_sku", skuBean.getName());
                break;
            }
        }
        map.put("num", num);
        map.put("note", note);
        map.put("address_id", receivingAddressBean.getId());

        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callback can update views and show the dialog.
        NetworkManager.getInstance().createOrder(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<CreateOrderBean>>(currentActivity, true) {
                    @Override
                    public void onNext(BaseObjectModel<CreateOrderBean> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        // A missing body or missing data counts as a failed order: no order is
                        // stored and no payment dialog opens.
                        if (baseObjectModel == null || baseObjectModel.data == null) {
                            showToast("下单失败，请重试");
                            return;
                        }
                        showToast("下单成功，请支付");
                        // Must be stored before showPayTypeDialog, which returns at once when
                        // createOrderBean is null.
                        createOrderBean = baseObjectModel.data;
                        showPayTypeDialog();
                    }
                });
    }

    /**
     * 支付订单
     */
    private void doPayOrder(String orderNo, int payType) {
        Map<String, Object> map = new HashMap<>();
        // Only the payment method goes in the request map; the order number is passed to payOrder
        // as its own argument.
        map.put("pay_type", payType);
        NetworkManager.getInstance().payOrder(orderNo, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<Object>>(currentActivity, true) {
                    @Override
                    public void onNext(BaseObjectModel<Object> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        if (baseObjectModel == null || baseObjectModel.data == null) {
                            return;
                        }
                        // The data field is untyped, so it is serialised back to JSON and parsed
                        // as the bean for the chosen method. A pay type other than 1 or 2 does
                        // nothing.
                        Gson gson = new Gson();
                        // 1: 微信支付, 2: 支付宝支付
                        if (1 == payType) {
                            WxPayOrderBean wxPayOrderBean = gson.fromJson(gson.toJson(baseObjectModel.data), WxPayOrderBean.class);
                            if (wxPayOrderBean != null) {
                                doWxPay(wxPayOrderBean);
                            }
                        } else if (payType == 2) {
                            AliPayOrderBean aliPayOrderBean = gson.fromJson(gson.toJson(baseObjectModel.data), AliPayOrderBean.class);
                            if (aliPayOrderBean != null) {
                                doAliPay(aliPayOrderBean.getAlipay_str());
                            }
                        }
                    }
                });
    }

    /**
     * 调用微信支付
     *
     * @param wxPayOrderBean 订单信息
     */
    private void doWxPay(WxPayOrderBean wxPayOrderBean) {
        /* 拉起微信支付 */
        PayReq req = new PayReq();
        // Every field is copied unchanged from the server response into the WeChat PayReq.
        req.appId = wxPayOrderBean.getAppid();
        req.partnerId = wxPayOrderBean.getPartnerid();
        req.prepayId = wxPayOrderBean.getPrepayid();
        req.packageValue = wxPayOrderBean.getPackageX();
        req.nonceStr = wxPayOrderBean.getNoncestr();
        req.timeStamp = wxPayOrderBean.getTimestamp();
        req.sign = wxPayOrderBean.getSign();
        req.extData = "app data"; // optional
        // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
        if (!iwxapi.sendReq(req)) {
            // sendReq returns false when the request could not be handed to WeChat. The toast then
            // includes the boolean result of checkArgs on the request.
            showToast("调用微信支付失败：" + req.checkArgs());
        }
    }

    /**
     * 调用支付宝支付
     *
     * @param orderInfo 订单信息
     */
    private void doAliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result map
        // is posted back to the main thread through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CreateOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Bound to the main looper so that handleMessage can show toasts and start activities. Every
     * message is treated as an Alipay result map.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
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
                jumpToPaySuccess();
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                showToast(getString(R.string.pay_failed));
            }
        }
    };

    /**
     * 跳转到支付成功页面
     */
    private void jumpToPaySuccess() {
        // Reached from both the WeChat event and a successful Alipay result, and reads the total
        // price from createOrderBean.
        showToast(getString(R.string.pay_success));
        Intent intent = new Intent(this, CreateOrderSuccessActivity.class);
        Bundle bundle = new Bundle();
        // The success screen gets the total price as a string extra under "price".
        bundle.putString("price", createOrderBean.getTotal_price());
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing removes this screen, so Back from the success screen does not return to the
        // paid order.
        finish();
    }

    private void showPayTypeDialog() {
        // Without a created order there is nothing to pay, so no sheet is shown.
        if (createOrderBean == null) {
            return;
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        DialogPayTypeBinding dialogPayTypeBinding = DialogPayTypeBinding.bind(getLayoutInflater().inflate(R.layout.dialog_pay_type, null));
        // A mutable holder the click lambdas can change. It starts at 2, matching the default
        // selection, and each option's click swaps the value, the check icon and the backgrounds
        // together.
        AtomicInteger payType = new AtomicInteger(2);
        dialogPayTypeBinding.tvPrice.setText(createOrderBean.getTotal_price());
        dialogPayTypeBinding.ivClose.setOnClickListener(view -> bottomSheetDialog.dismiss());
        dialogPayTypeBinding.flPayZfb.setOnClickListener(view -> {
            payType.set(2);
            dialogPayTypeBinding.ivSelectedZfb.setVisibility(View.VISIBLE);
            dialogPayTypeBinding.ivSelectedWx.setVisibility(View.INVISIBLE);
            dialogPayTypeBinding.flPayZfb.setBackgroundResource(R.drawable.shape_pay_type_selected);
            dialogPayTypeBinding.flPayWx.setBackgroundResource(R.drawable.shape_pay_type_un_selected);
        });
        dialogPayTypeBinding.flPayWx.setOnClickListener(view -> {
            payType.set(1);
            dialogPayTypeBinding.ivSelectedZfb.setVisibility(View.INVISIBLE);
            dialogPayTypeBinding.ivSelectedWx.setVisibility(View.VISIBLE);
            dialogPayTypeBinding.flPayZfb.setBackgroundResource(R.drawable.shape_pay_type_un_selected);
            dialogPayTypeBinding.flPayWx.setBackgroundResource(R.drawable.shape_pay_type_selected);
        });
        // Closes the sheet before paying with the stored order number and whichever type was last
        // picked.
        dialogPayTypeBinding.btnPay.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            doPayOrder(createOrderBean.getNo(), payType.get());
        });
        bottomSheetDialog.setContentView(dialogPayTypeBinding.getRoot());
        bottomSheetDialog.show();
    }

    private void getReceivingAddressList() {
        // Skipped when logged out; the address stays null and the "select address" prompt remains.
        if (!LoginService.getInstance().isLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Requests up to 100 addresses from the first page in one call.
        map.put("per_page", 100);
        map.put("page", SDZConfig.LIST_FIRST_PAGE);

        NetworkManager.getInstance().getReceivingAddressList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<ReceivingAddressBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<ReceivingAddressBean>> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        if (baseObjectModel == null || baseObjectModel.data == null || baseObjectModel.data.isEmpty()) {
                            return;
                        }
                        // Falls back to the first address and prefers the first one whose
                        // is_default is 1. For [A(0), B(1)] the choice is B; for [A(0), B(0)] it
                        // is A.
                        receivingAddressBean = baseObjectModel.data.get(0);
                        for (ReceivingAddressBean bean : baseObjectModel.data) {
                            if (bean.getIs_default() == 1) {
                                receivingAddressBean = bean;
                                break;
                            }
                        }
                        showReceivingAddressInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
