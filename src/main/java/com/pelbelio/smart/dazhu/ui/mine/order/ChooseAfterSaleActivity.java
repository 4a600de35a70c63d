/*
 * Shows the order item and offers two entries, exchange (type 1) and return/refund (type 2), each
 * opening the apply screen with the same order bean. The activity is registered on EventBus while
 * it lives. When a submission succeeds, it closes too, so the user lands back past both screens.
 */
package com.pelbelio.smart.dazhu.ui.mine.order;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.pelbelio.smart.dazhu.bean.specialtyMall.OrderListBean;
import com.pelbelio.smart.dazhu.databinding.ActivityChooseAfterSaleBinding;
import com.pelbelio.smart.dazhu.event.ApplyAfterSaleSuccessEvent;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择售后
 */
public class ChooseAfterSaleActivity extends BaseActivity<ActivityChooseAfterSaleBinding> {

    @Override
    protected ActivityChooseAfterSaleBinding getViewBinding() {
        return ActivityChooseAfterSaleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // The check prevents registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to a destroyed activity.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 申请售后成功后调用
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAfterSaleSuccessEvent (ApplyAfterSaleSuccessEvent event) {
        // Closes on any success event, without comparing its order id.
        finish();
    }

    private void initView () {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
    }

    private void initData () {
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            showOrderInfo((OrderListBean) extra.getSerializable("orderListBean"));
        }
    }

    private void showOrderInfo (OrderListBean lb) {
        Glide.with(currentActivity).load(lb.getGood().getCover()).into(binding.ivGoodsCover);
        binding.tvGoodsName.setText(lb.getGood_name());
        binding.tvGoodsSku.setText(lb.getGood_sku());
        binding.tvGoodsNum.setText("X" + lb.getNum());

        // The lambdas capture the bean and pass it on unchanged, with the type that the apply
        // screen uses to pick its texts.
        binding.llExchangeGoods.setOnClickListener(view ->
                ActivityUtil.goToApplyAfterSale(currentActivity, lb, 1));
        binding.llReturnGoods.setOnClickListener(view ->
                ActivityUtil.goToApplyAfterSale(currentActivity, lb, 2));
    }
}
