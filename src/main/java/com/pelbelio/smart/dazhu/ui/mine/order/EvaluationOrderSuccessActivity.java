/*
 * Confirmation screen opened after a review is submitted. Back and the order-detail link both just
 * close it. The return-to-mall button first posts GoSpecialtyMallEvent on the default EventBus, so
 * another subscriber can switch to the mall, and then closes this screen.
 */
package com.pelbelio.smart.dazhu.ui.mine.order;

import android.os.Bundle;

import com.pelbelio.smart.dazhu.databinding.ActivityEvaluationOrderSuccessBinding;
import com.pelbelio.smart.dazhu.event.GoSpecialtyMallEvent;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class EvaluationOrderSuccessActivity extends BaseActivity<ActivityEvaluationOrderSuccessBinding> {

    @Override
    protected ActivityEvaluationOrderSuccessBinding getViewBinding() {
        return ActivityEvaluationOrderSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        initView();
    }

    private void initView() {
        //返回
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        //查看订单详情
        binding.tvOrderDetail.setOnClickListener(v -> finish());
        //返回商城
        binding.tvBack.setOnClickListener(v -> {
            EventBus.getDefault().post(new GoSpecialtyMallEvent());

            finish();
        });
    }
}
