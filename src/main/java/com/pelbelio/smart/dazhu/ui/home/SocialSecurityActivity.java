/*
 * Offers two entries, social security and housing fund queries, each opening a web page through
 * ActivityUtil.goToWeb with a configured URL and a page title. The title bar's left button closes
 * the screen.
 */
package com.pelbelio.smart.dazhu.ui.home;

import android.os.Bundle;

import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.ActivitySocialSecurityBinding;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;

/**
 * @ClassName SocialSecurityActivity
 * @Description 社保、公积金
 */
public class SocialSecurityActivity extends BaseActivity<ActivitySocialSecurityBinding> {

    @Override
    protected ActivitySocialSecurityBinding getViewBinding() {
        return ActivitySocialSecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        initView();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        // Each entry passes its own config URL and the title shown on the web page. A new query
        // would follow the same pattern.
        binding.llSocialSecurity.setOnClickListener(view -> ActivityUtil.goToWeb(currentActivity, SDZConfig.URL_SOCIAL_SECURITY, "社保查询"));
        binding.llAccumulationFund.setOnClickListener(view -> ActivityUtil.goToWeb(currentActivity, SDZConfig.URL_ACCUMULATION_FUND, "公积金查询"));
    }
}
