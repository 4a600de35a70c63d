/*
 * Lists three carriers; each row opens an in-app web page using that carrier's address from
 * SDZConfig, with the carrier's name as the page title, and the title bar's left button closes the
 * screen.
 */
package com.pelbelio.smart.dazhu.ui.home;

import android.os.Bundle;

import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.ActivityMobileRechargeBinding;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;

public class MobileRechargeActivity extends BaseActivity<ActivityMobileRechargeBinding> {
    @Override
    protected ActivityMobileRechargeBinding getViewBinding() {
        return ActivityMobileRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        binding.llChinaMobile.setOnClickListener(view -> {
            // 中国移动
            ActivityUtil.goToWeb(currentActivity, SDZConfig.URL_CHINA_MOBILE, "中国移动");
        });
        binding.llChinaUnicom.setOnClickListener(view -> {
            // 中国联通
            ActivityUtil.goToWeb(currentActivity, SDZConfig.URL_CHINA_UNICOM, "中国联通");
        });
        binding.llChinaTelecom.setOnClickListener(view -> {
            // 中国电信
            ActivityUtil.goToWeb(currentActivity, SDZConfig.URL_CHINA_TELECOM, "中国电信");
        });
    }
}
