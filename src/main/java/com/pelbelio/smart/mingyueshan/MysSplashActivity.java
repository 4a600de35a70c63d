/*
 * Shows the splash screen. On first launch it blocks progress behind a user agreement dialog, and
 * after agreement it opens MysMainActivity one second later. Both login services are set up and
 * their tokens restored before anything else. Once the agreement has been accepted, optional
 * intent extras can override the WeChat app id and secret and the AMap navigation key. When the
 * user is not logged in, the phone number and code in the extras are used to start a login
 * request. Declining the agreement closes the activity.
 */
package com.pelbelio.smart.mingyueshan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.mingyueshan.bean.MysMineBean;
import com.pelbelio.smart.mingyueshan.config.MYSConfig;
import com.pelbelio.smart.mingyueshan.databinding.MysActivitySplashBinding;
import com.pelbelio.smart.mingyueshan.network.MysBaseSubscriber;
import com.pelbelio.smart.mingyueshan.network.MysLoginService;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.pelbelio.smart.mingyueshan.ui.base.BaseActivity;
import com.pelbelio.smart.mingyueshan.utils.AgreementDialog;
import com.pelbelio.smart.dazhu.utils.SharedPUtil;
import com.pelbelio.smart.dazhu.widget.status.GLoading;
import com.pelbelio.smart.mingyueshan.widget.status.GlobalStatusAdapter;
import com.pelbelio.smart.mingyueshan.widget.status.ResourceConfig;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MysSplashActivity extends BaseActivity<MysActivitySplashBinding> {


    /**
     * Holds the delayed jump to the main screen; onDestroy clears it so the jump never fires after
     * the splash is gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Both login services must be initialised with the application context before the
        // agreement step, which checks login state.
        LoginService.getInstance().init(getApplicationContext());
        MysLoginService.getInstance().init(getApplicationContext());
        MysLoginService.getInstance().initToken();
        initUtils();
        // The extras may be null; onAgree checks this before reading any key.
        Bundle extras = getIntent().getExtras();
        //判断用户是否第一次使用，若是，弹出用户协议
        AgreementDialog.OnAgreementListener onAgreementListener = new AgreementDialog.OnAgreementListener() {
                @Override
                public void onAgree() {
                    // Saved first, so the dialog is skipped on every later launch.
                    SharedPUtil.getInstance(currentActivity).putBoolean(MYSConfig.SP_IS_AGREEMENT, true);
                    // Each key is applied only when present; keys that are missing leave the
                    // existing configuration in place.
                    if (extras!=null){
                        if (extras.containsKey("wx_appid")){
                            MYSConfig.WX_APP_ID_MYS= extras.getString("wx_appid");
                        }
                        if(extras.containsKey("wx_secret")){
                            MYSConfig.WX_APP_SECRET= extras.getString("wx_secret");
                        }
                        if(extras.containsKey("navi_appkey")){
                            // The navigation key is set at runtime, before any navigation object
                            // is created on the main screen.
                            AMapNavi.setApiKey(getApplicationContext(), extras.getString("navi_appkey"));
                        }
                        // Auto-login runs only when nobody is logged in and a "verify" code was
                        // passed; a code with no phone sends a null phone.
                        if(!MysLoginService.getInstance().checkLogin() &&extras.containsKey("verify")){
                            // 使用传入的手机号和验证码登录
                            Map<String, Object> params = new HashMap<>();
                            params.put("phone",extras.get("phone"));
                            params.put("verify",extras.get("verify"));
                            Toast.makeText(MysSplashActivity.this, "正在登录中", Toast.LENGTH_SHORT).show();
                            // The request runs on an IO thread, and onNext is delivered on the
                            // main thread.
                            MysNetworkManager.getInstance().syncAllLogin(params)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new MysBaseSubscriber<BaseObjectModel<MysMineBean>>(currentActivity,false,false) {
                                        @Override
                                        public void onNext(BaseObjectModel<MysMineBean> myStringBaseObjectModel) {
                                            super.onNext(myStringBaseObjectModel);
                                            if (null!=myStringBaseObjectModel){
                                                if(null!=myStringBaseObjectModel.data){
                                                    // The returned MysMineBean is stored as the app
                                                    // token and passed to loginCallback before the
                                                    // profile is fetched.
                                                    MYSAPP.mysToken =myStringBaseObjectModel.data;

                                                    // 登录回调
                                                    MysLoginService.getInstance().loginCallback(MYSAPP.mysToken);
                                                    getMineData();
                                                    Toast.makeText(MysSplashActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    });

                        }
                    }

                    // Runs right after the login request starts, without waiting for its result,
                    // so the splash can move on before login completes.
                    jumpToNext();
                }
            };
        // When the flag was never stored, getBoolean is taken to be false here, so the dialog is
        // shown; otherwise onAgree runs directly.
        if (!(SharedPUtil.getInstance(currentActivity).getBoolean(MYSConfig.SP_IS_AGREEMENT))) {
            AgreementDialog agreementDialog = new AgreementDialog(currentActivity, onAgreementListener, new AgreementDialog.OnConfuseListener() {
                @Override
                public void onExit() {
                    finish();
                }
            });
            agreementDialog.showPopupWindow();
        } else {
            // Calling the listener by hand reuses the same extras handling and navigation path as
            // a fresh agreement.
            onAgreementListener.onAgree();
            return;
        }
    }
    private void initUtils() {
        ResourceConfig resourceConfig = new ResourceConfig();

        // Registers a default loading and status-view adapter before any screen asks GLoading for
        // one.
        GLoading.initDefault(new GlobalStatusAdapter(resourceConfig));
    }

    /**
     * 跳转页面
     */
    private void jumpToNext() {
        // Refreshes the shared login token, stores 211 dp as pixels in MYSAPP.pixValue (633 px at
        // density 3) and schedules the jump.
        LoginService.getInstance().initToken();
        // 获取屏幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        // 将dp 转化为 px
        MYSAPP.pixValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 211, getResources().getDisplayMetrics());

        // Keeps the splash visible for one second before moving on.
        handler.postDelayed(new Runnable() {
            public void run() {

                goToNextPage();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // Dropping all callbacks and messages, with a null token, cancels the pending jump if the
        // splash is destroyed first.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void transferStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).init();
    }

    @Override
    protected MysActivitySplashBinding getViewBinding() {
        return MysActivitySplashBinding.inflate(getLayoutInflater());
    }



    /**
     * 跳转页面
     */
    private void goToNextPage() {
        // The splash is finished right away, so back from the main screen does not return to it.
        startActivity(new Intent(this, MysMainActivity.class));
        finish();
    }


    private void getMineData(){
        // The callback ignores the profile it gets back, so any stored result is left to
        // getUserProfile itself.
        MysLoginService.getInstance().getUserProfile(data->{

        });
    }


}
