/*
 * Adds WeChat and Alipay login to BaseActivity and reports both through thirdLoginSuccessCallback,
 * which does nothing until a subclass overrides it. For WeChat, getWxLoginAuth sends an auth
 * request through the API created in onCreate, and the code arrives as a WXLoginSuccessEvent on
 * EventBus; the activity therefore stays registered from onCreate to onDestroy. For Alipay,
 * getAlipayLoginAuth fetches an auth string from the server and runs AuthTask on a new thread. It
 * then posts the result map to mHandler, which checks the status and either calls back or shows a
 * toast.
 */
package com.pelbelio.smart.dazhu.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.AuthTask;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.AliPayLoginBean;
import com.pelbelio.smart.dazhu.bean.PayResult;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.event.WXLoginSuccessEvent;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 第三方平台这里用的 BaseActivity，比如登录、回调等实现
 */
public abstract class BaseThirdPlatformActivity<T extends ViewBinding> extends BaseActivity<T> {

    protected IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initWx();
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
        // ThreadMode.MAIN delivers this event on the UI thread, so the callback may touch views.
        // The WeChat auth code is passed as the second argument.
        thirdLoginSuccessCallback("wechat", event.getCode());
    }

    private void initWx() {
        // iwxapi stays null until onCreate reaches this point, so getWxLoginAuth must only be
        // called after onCreate.
        iwxapi = WXAPIFactory.createWXAPI(this, SDZConfig.WX_APP_ID);
        iwxapi.registerApp(SDZConfig.WX_APP_ID);
    }

    /**
     * 微信登录授权
     */
    protected void getWxLoginAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat sends the state string back with its response.
        req.state = "wechat_sdk_demo_test";
        iwxapi.sendReq(req);
    }

    /**
     * Used as msg.what for the Alipay auth result message.
     */
    private static final int SDK_AUTH_FLAG = 1;


    /**
     * 支付宝登录授权
     */
    protected void getAlipayLoginAuth() {
        // The server request runs on an io thread, and onNext runs on the main thread.
        NetworkManager
                .getInstance()
                .getAlipayLoginAuth()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<AliPayLoginBean>>(this, true) {
                    @Override
                    public void onNext(BaseObjectModel<AliPayLoginBean> model) {
                        super.onNext(model);
                        // authV2 blocks until the user finishes in Alipay, so it runs on its own
                        // thread instead of the main thread that delivers onNext.
                        Runnable authRunnable = new Runnable() {

                            @Override
                            public void run() {
                                // 构造AuthTask 对象
                                AuthTask authTask = new AuthTask(BaseThirdPlatformActivity.this);
                                // 调用授权接口，获取授权结果
                                Map<String, String> result = authTask.authV2(model.data.getAuth_str(), true);

                                // handleMessage does not check what, so every message sent to
                                // mHandler must carry the authV2 result map in obj.
                                Message msg = new Message();
                                msg.what = SDK_AUTH_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread authThread = new Thread(authRunnable);
                        authThread.start();
                    }
                });
    }


    /**
     * Bound to the main looper, so the login callback and the toast run on the UI thread even
     * though the message comes from the auth thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // Example: a result whose status is "9000" calls thirdLoginSuccessCallback("alipay",
            // resultInfo). Any other status, including null, shows the pay_failed toast.
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // resultStatus 为 9000 表示授权成功
            if (TextUtils.equals(resultStatus, "9000")) {
                thirdLoginSuccessCallback("alipay", resultInfo);
            } else {
                showToast(getString(R.string.pay_failed));
            }
        }
    };

    /**
     * 第三方登录回调<br/>
     * alipay: 支付宝<br/>
     * wechat: 微信<br/>
     */
    protected void thirdLoginSuccessCallback(String source, String mixedCodeOrResultInfo) {

    }

}
