/*
 * Shows a screen whose title-bar arrow closes it: onCreate sets the inflated binding as content,
 * wires the arrow in initView and then runs initData. getUserInfo fetches the profile through
 * MysLoginService, stores it in the shared MYSAPP.data and runs initData again, and the base class
 * reports third-party login results through thirdLoginSuccessCallback.
 */
package com.pelbelio.smart.mingyueshan.ui.mine;

import android.os.Bundle;

import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.bean.MysMineBean;
import com.pelbelio.smart.mingyueshan.databinding.MysActivityBindThirdPlatformBinding;
import com.pelbelio.smart.mingyueshan.network.MysLoginService;
import com.pelbelio.smart.mingyueshan.ui.base.BaseThirdPlatformActivity;

public class BindThirdPlatformActivity extends BaseThirdPlatformActivity<MysActivityBindThirdPlatformBinding> {

    @Override
    protected MysActivityBindThirdPlatformBinding getViewBinding() {
        return MysActivityBindThirdPlatformBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        initView();

        initData();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> {
            finish();
        });

    }

    /**
     * Replaces the app-wide MYSAPP.data with the fetched profile before calling initData again, so
     * initData reads the fresh copy.
     */
    private void getUserInfo() {
        MysLoginService.getInstance().getUserProfile(new MysLoginService.OnUserProfile() {
            @Override
            public void userProfile(MysMineBean profile) {
                MYSAPP.data = profile;
                initData();
            }
        }, true);
    }

    private void initData() {

    }

    @Override
    protected void thirdLoginSuccessCallback(String provider, String platform_user_id) {

    }

}
