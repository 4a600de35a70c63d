/*
 * Confirms that a new phone number was bound. Both the title-bar back button and the login button
 * end the current session and open the login screen, so the user cannot return to the old session
 * from here.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.os.Bundle;

import com.pelbelio.smart.dazhu.databinding.ActivityBindPhoneSuccessBinding;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;

/**
 * 绑定手机号成功
 */
public class BindPhoneSuccessActivity extends BaseActivity<ActivityBindPhoneSuccessBinding> {

    @Override
    protected ActivityBindPhoneSuccessBinding getViewBinding() {
        return ActivityBindPhoneSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> logout());
        binding.btnLogin.setOnClickListener(view -> logout());
    }

    private void logout() {
        // The session is ended before navigating, so the login screen opens without the old
        // session.
        LoginService.getInstance().logout();
        ActivityUtil.goToLogin(currentActivity);
    }
}
