/*
 * Shows and toggles WeChat and Alipay bindings using the cached profile in SDZApp.data. Each row's
 * button unbinds when its flag is 1; otherwise it starts the third-party authorization inherited
 * from BaseThirdPlatformActivity. That flow returns through thirdLoginSuccessCallback, which sends
 * the auth type and code to the bind request. After a bind or unbind succeeds, the profile is
 * fetched again and stored back in SDZApp.data, and initData redraws both rows from the server's
 * flags.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.os.Bundle;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.bean.MineBean;
import com.pelbelio.smart.dazhu.databinding.ActivityBindThirdPlatformBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseThirdPlatformActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 绑定第三方平台
 */
public class BindThirdPlatformActivity extends BaseThirdPlatformActivity<ActivityBindThirdPlatformBinding> {
    @Override
    protected ActivityBindThirdPlatformBinding getViewBinding() {
        return ActivityBindThirdPlatformBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void thirdLoginSuccessCallback(String authType, String authCode) {
        doBindThirdPlatform(authType, authCode);
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        binding.tvBindWx.setOnClickListener(view -> {
            // 已绑定则点击解绑
            if (SDZApp.data.getIs_wechat() == 1) {
                doUnBindThirdPlatform("wechat");
            } else {
                getWxLoginAuth();
            }
        });
        binding.tvBindZfb.setOnClickListener(view -> {
            // 已绑定则点击解绑
            if (SDZApp.data.getIs_aliyun() == 1) {
                doUnBindThirdPlatform("alipay");
            } else {
                getAlipayLoginAuth();
            }
        });
    }

    /**
     * Bound rows get the colored icon and the 解绑 label, unbound rows the grey icon and 去绑定; this
     * reruns after each profile refresh so the labels match the click behavior in initView.
     */
    private void initData() {
        if (SDZApp.data.getIs_wechat() == 1) {
            binding.ivBindWx.setImageResource(R.mipmap.ic_login_wx);
            binding.tvBindWx.setText("解绑");
        } else {
            binding.ivBindWx.setImageResource(R.mipmap.ic_login_wx_gray);
            binding.tvBindWx.setText("去绑定");
        }
        if (SDZApp.data.getIs_aliyun() == 1) {
            binding.ivBindZfb.setImageResource(R.mipmap.ic_login_zfb);
            binding.tvBindZfb.setText("解绑");
        } else {
            binding.ivBindZfb.setImageResource(R.mipmap.ic_login_zfb_gray);
            binding.tvBindZfb.setText("去绑定");
        }
    }

    private void getUserInfo() {
        LoginService.getInstance().getUserProfile(new LoginService.OnUserProfile() {
            @Override
            public void userProfile(MineBean mineBean) {
                // Replacing the shared profile lets other screens that read SDZApp.data see the
                // new binding flags too.
                SDZApp.data = mineBean;
                initData();
            }
        }, true);
    }

    private void doBindThirdPlatform(String auth_type, String code) {
        NetworkManager.getInstance().bindThirdPlatform(auth_type, code).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseModel>(this, true) {
            @Override
            public void onNext(BaseModel baseModel) {
                super.onNext(baseModel);
                // The profile is refetched instead of flipping a flag locally, so the display
                // follows the server's state.
                getUserInfo();
            }
        });
    }

    private void doUnBindThirdPlatform(String auth_type) {
        NetworkManager.getInstance().unBindThirdPlatform(auth_type).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseModel>(this, true) {
            @Override
            public void onNext(BaseModel baseModel) {
                super.onNext(baseModel);
                getUserInfo();
            }
        });
    }
}
