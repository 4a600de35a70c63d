/*
 * Shows a menu of payment entries: three rows open the fees screen with type 1, 2 or 3 and a page
 * title, and the mobile row opens the recharge screen directly.
 */
package com.pelbelio.smart.dazhu.ui.home;

import android.content.Intent;
import android.os.Bundle;

import com.pelbelio.smart.dazhu.databinding.ActivityLivingPaymentBinding;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;

public class LivingPaymentActivity extends BaseActivity<ActivityLivingPaymentBinding> {
    @Override
    protected ActivityLivingPaymentBinding getViewBinding() {
        return ActivityLivingPaymentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
    }

    private void initView(){
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        // The integer must match a branch in FeesQueryActivity's type checks; 1, 2 and 3 pick its
        // first three QR codes, and types 4 and 5 are not sent from this screen.
        binding.llWaterFees.setOnClickListener(view -> {
            // 水费查询
            ActivityUtil.goToFeesQuery(currentActivity, 1, "水费查询");
        });
        binding.llGasFees.setOnClickListener(view -> {
            // 燃气费查询
            ActivityUtil.goToFeesQuery(currentActivity, 2, "燃气费查询");
        });
        binding.llMobileFees.setOnClickListener(view -> {
            // 手机话费充值
             startActivity(new Intent(LivingPaymentActivity.this, MobileRechargeActivity.class));
        });
        binding.llTvFees.setOnClickListener(view -> {
            // 广电费查询
            ActivityUtil.goToFeesQuery(currentActivity, 3, "广电费查询");
        });
    }
}
