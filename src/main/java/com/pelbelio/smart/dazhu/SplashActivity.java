/*
 * Shows the launch screen, waits for the user to accept the agreement, and then moves on to
 * MainActivity. On the first run (SP_IS_AGREEMENT false), a dialog blocks startup; agreeing stores
 * the flag and continues. On later runs it continues at once. On either path, a launch with extras
 * referer "mys" and a mobile value logs in through loginByMys, hands the token to LoginService,
 * and fetches the profile. It then posts a LoginEvent that MainActivity handles. jumpToNext waits
 * three seconds before opening MainActivity, and onDestroy cancels that pending step.
 */
package com.pelbelio.smart.dazhu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.TokenBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.ActivitySplashBinding;
import com.pelbelio.smart.dazhu.event.LoginEvent;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.SharedPUtil;
import com.pelbelio.smart.dazhu.widget.dialog.AgreementDialog;
import com.hjq.toast.ToastUtils;
import com.mob.MobSDK;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Holds the three-second delay posted by jumpToNext; cleared in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        final Bundle extras = getIntent().getExtras();
        boolean agreement = SharedPUtil.getInstance(currentActivity).getBoolean("SP_IS_AGREEMENT");
        if (!agreement) {
            // A wx_appid extra replaces SDZConfig.WX_APP_ID for this process before any other
            // startup work.
            if (extras != null && extras.containsKey("wx_appid")) {
                SDZConfig.WX_APP_ID = extras.getString("wx_appid");
            }
            AgreementDialog dialog = new AgreementDialog(currentActivity, new AgreementDialog.OnAgreementListener() {
                @Override
                public void onAgree() {
                    // Startup continues before the flag is saved, and the synced login below runs
                    // alongside the three-second delay rather than before it.
                    jumpToNext();
                    SharedPUtil.getInstance(currentActivity).putBoolean("SP_IS_AGREEMENT", true);
                    if (extras != null) {
                        // The synced login is attempted only when referer equals "mys"; the mobile
                        // extra is forwarded without checks.
                        if (extras.containsKey("referer") && extras.get("referer").equals("mys")) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("referer", extras.get("referer"));
                            map.put("mobile", extras.get("mobile"));
                            NetworkManager.getInstance().loginByMys(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseObjectModel<TokenBean>>(currentActivity, false, false) {
                                @Override
                                public void onNext(BaseObjectModel<TokenBean> data) {
                                    super.onNext(data);
                                    ToastUtils.show("同步登录成功");
                                    // The token is handed to LoginService first, so the profile
                                    // request in getMineData runs with the new login.
                                    LoginService.getInstance().loginCallback(data.data);
                                    getMineData();
                                }
                            });
                        }
                    }
                }
            });
            dialog.showPopupWindow();
        } else {
            if (extras != null) {
                if (extras.containsKey("wx_appid")) {
                    SDZConfig.WX_APP_ID = extras.getString("wx_appid");
                }
                // On later launches, the synced login runs only when no one is logged in or the
                // stored profile's mobile equals this fixed number.
                if (!LoginService.getInstance().isLogin() || SDZApp.data.getMobile().equals("16666666666")) {
                    if (extras.containsKey("referer") && extras.get("referer").equals("mys")) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("referer", extras.get("referer"));
                        map.put("mobile", extras.get("mobile"));
                        NetworkManager.getInstance().loginByMys(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseObjectModel<TokenBean>>(currentActivity, false, false) {
                            @Override
                            public void onNext(BaseObjectModel<TokenBean> data) {
                                super.onNext(data);
                                ToastUtils.show("同步登录成功");
                                LoginService.getInstance().loginCallback(data.data);
                                getMineData();
                            }
                        });
                    }
                }
            }
            // Navigation does not wait for the synced login; its result reaches MainActivity later
            // through LoginEvent.
            jumpToNext();
        }
    }

    /**
     * Marks privacy consent for the location client and the sharing SDK, starts push, and then
     * opens MainActivity after 3000 ms. It is reached only after consent, either just given or
     * stored earlier.
     */
    private void jumpToNext() {
        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
        MobSDK.submitPolicyGrantResult(true, null);
        JPushInterface.init(getApplicationContext());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goToNextPage();
            }
        }, 3000);
    }

    @Override
    protected void transferStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    private void goToNextPage() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // Closing the launch screen means back from MainActivity does not return here.
        currentActivity.finish();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending three-second callback, so goToNextPage cannot start MainActivity
        // after this activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Stores whatever profile comes back in SDZApp.data, null included, then posts LoginEvent so
     * MainActivity's subscriber runs initUserInfo again.
     */
    private void getMineData() {
        LoginService.getInstance().getUserProfile(data -> {
            SDZApp.data = data;
            EventBus.getDefault().post(new LoginEvent());
        });
    }
}
