/*
 * Payment success page. It shows the paid amount from the "price" extra and offers two exits: the
 * order list, or back to the mall through GoSpecialtyMallEvent. Each exit also finishes this page.
 */
package com.pelbelio.smart.dazhu.ui.specialtyMall;

import android.content.Intent;
import android.os.Bundle;

import com.pelbelio.smart.dazhu.databinding.ActivityCreateOrderSuccessBinding;
import com.pelbelio.smart.dazhu.event.GoSpecialtyMallEvent;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.ui.mine.order.OrderActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付成功页：显示实付金额（extra "price"），可查看订单或返回商城。
 */
public class CreateOrderSuccessActivity extends BaseActivity<ActivityCreateOrderSuccessBinding> {

    @Override
    protected ActivityCreateOrderSuccessBinding getViewBinding() {
        return ActivityCreateOrderSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        Bundle bundle = getIntent().getExtras();
        // Without the extra the price text keeps the layout's default.
        if (bundle != null && bundle.getString("price") != null) {
            binding.tvPrice.setText(bundle.getString("price"));
        }

        binding.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        //查看订单详情
        binding.tvOrderDetail.setOnClickListener(v -> {
            startActivity(new Intent(this, OrderActivity.class));
            // Finished, so going back from the order list does not return to this page.
            finish();
        });
        //返回商城
        binding.tvBack.setOnClickListener(v -> {
            // Posted before finishing, so subscribers react while this page closes.
            EventBus.getDefault().post(new GoSpecialtyMallEvent());
            finish();
        });
    }
}
