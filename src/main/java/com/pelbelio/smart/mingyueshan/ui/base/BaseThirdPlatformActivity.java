/*
 * Base screen for WeChat login. onCreate registers the screen on the default EventBus and with the
 * WeChat API under the configured app id, and getWxLoginAuth sends the authorization request. The
 * code that comes back through WXLoginSuccessEvent is passed to thirdLoginSuccessCallback with the
 * source "wechat". Subclasses override that callback, whose base version does nothing, and the bus
 * registration lasts until onDestroy.
 */
package com.pelbelio.smart.mingyueshan.ui.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.event.WXLoginSuccessEvent;
import com.pelbelio.smart.mingyueshan.config.MYSConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 第三方平台（微信）登录用的 BaseActivity：授权请求发给微信，授权码由微信回调页以 WXLoginSuccessEvent 送回
 */
public abstract class BaseThirdPlatformActivity<T extends ViewBinding> extends BaseActivity<T> {
    protected IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This uses whatever app id MYSConfig holds when the screen is created; getWxLoginAuth
        // needs this onCreate to have run first.
        iwxapi = WXAPIFactory.createWXAPI(this, MYSConfig.WX_APP_ID_MYS);
        iwxapi.registerApp(MYSConfig.WX_APP_ID_MYS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 微信登录回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginCallback(WXLoginSuccessEvent event) {
        thirdLoginSuccessCallback("wechat", event.getCode());
    }

    /**
     * 微信登录授权
     */
    protected void getWxLoginAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "mys_wechat_login";
        iwxapi.sendReq(req);
    }

    /**
     * 第三方登录回调（wechat: 微信）
     */
    protected void thirdLoginSuccessCallback(String source, String code) {
    }
}
