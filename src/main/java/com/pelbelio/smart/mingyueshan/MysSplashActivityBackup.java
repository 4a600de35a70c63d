/*
 * Runs the splash screen. On first launch it shows an agreement dialog, saves the acceptance in
 * shared preferences and only then moves on; later launches move on at once. Moving on waits one
 * second, initialises the login token, opens the main screen and finishes the splash. Launch
 * extras may carry WeChat app credentials, which overwrite static config, and a verify value (with
 * an optional phone), which starts a background login when no user is logged in. The extras field
 * is shared by the dialog callback and onResume, and is nulled once handled so the login request
 * is not sent again.
 */
package com.pelbelio.smart.mingyueshan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.mingyueshan.bean.MysMineBean;
import com.pelbelio.smart.mingyueshan.config.MYSConfig;
import com.pelbelio.smart.mingyueshan.databinding.MysActivitySplashBinding;
import com.pelbelio.smart.mingyueshan.network.MysBaseSubscriber;
import com.pelbelio.smart.mingyueshan.network.MysLoginService;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.pelbelio.smart.mingyueshan.ui.base.BaseActivity;
import com.pelbelio.smart.mingyueshan.utils.AgreementDialogBackup;
import com.pelbelio.smart.dazhu.utils.SharedPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MysSplashActivityBackup extends BaseActivity<MysActivitySplashBinding> {

    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread; onDestroy empties
     * it so a pending jump cannot fire after the activity is gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setContentView because a window feature has to be requested before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // onResume reads this field on both paths; on the not-yet-agreed path the dialog callback
        // reads it too, and whichever runs first consumes it.
        extras = intent.getExtras();
        // When the stored flag is false, navigation waits for the user to accept the dialog;
        // otherwise it is scheduled at once.
        if (!SharedPUtil.getInstance(currentActivity).getBoolean(MYSConfig.SP_IS_AGREEMENT)) {
            new AgreementDialogBackup(currentActivity, () -> {
                // Saved before navigating so the next launch takes the else branch and skips the
                // dialog.
                SharedPUtil.getInstance(currentActivity).putBoolean(MYSConfig.SP_IS_AGREEMENT, true);

                if (extras != null) {
                    if (extras.containsKey("wx_appid")) {
                        // Static assignment, so the new credentials apply process-wide and not
                        // just to this screen.
                        MYSConfig.WX_APP_ID_MYS = extras.getString("wx_appid");
                    }
                    if (extras.containsKey("wx_secret")) {
                        MYSConfig.WX_APP_SECRET = extras.getString("wx_secret");
                    }

                    // A login request is sent only when no user is logged in and a verify value is
                    // present; phone is added only if supplied.
                    if (!MysLoginService.getInstance().checkLogin()) {
                        if (extras.containsKey("verify")) {
                            Map<String, Object> params = new HashMap<>();
                            if (extras.containsKey("phone")) {
                                params.put("phone", extras.get("phone"));
                            }
                            params.put("verify", extras.get("verify"));
                            Toast.makeText(MysSplashActivityBackup.this, "正在登录中", Toast.LENGTH_SHORT).show();
                            // The request is subscribed on the io scheduler and its results are
                            // delivered on the main thread, so the token update and toasts below
                            // run on the UI thread.
                            MysNetworkManager.getInstance().syncAllLogin(params)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new MysBaseSubscriber<BaseObjectModel<MysMineBean>>(currentActivity, false, false) {
                                        @Override
                                        public void onNext(BaseObjectModel<MysMineBean> response) {
                                            super.onNext(response);
                                            // The superclass handler always runs first; a missing
                                            // response or payload leaves the stored token
                                            // unchanged.
                                            if (response == null || response.data == null) return;

                                            MYSAPP.mysToken = response.data;
                                            MysLoginService.getInstance().loginCallback(MYSAPP.mysToken);
                                            Toast.makeText(MysSplashActivityBackup.this, "登录成功", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    }
                    // Cleared even when no login was attempted, so the credential and login
                    // handling happens once per set of extras.
                    extras = null;
                }

                // Navigation is scheduled whatever the login outcome; the request may still be in
                // flight when the screen opens.
                jumpToNext();
            }).showPopupWindow();

        } else {
            jumpToNext();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // Same handling as the dialog callback. Because the field is nulled after the first pass,
        // later resumes skip this block.
        if (extras != null) {
            if (extras.containsKey("wx_appid")) {
                MYSConfig.WX_APP_ID_MYS = extras.getString("wx_appid");
            }
            if (extras.containsKey("wx_secret")) {
                MYSConfig.WX_APP_SECRET = extras.getString("wx_secret");
            }

            if (!MysLoginService.getInstance().checkLogin()) {
                if (extras.containsKey("verify")) {
                    Map<String, Object> params = new HashMap<>();
                    if (extras.containsKey("phone")) {
                        params.put("phone", extras.get("phone"));
                    }
                    params.put("verify", extras.get("verify"));
                    Toast.makeText(MysSplashActivityBackup.this, "正在登录中", Toast.LENGTH_SHORT).show();
                    MysNetworkManager.getInstance().syncAllLogin(params)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new MysBaseSubscriber<BaseObjectModel<MysMineBean>>(currentActivity, false, false) {
                                @Override
                                public void onNext(BaseObjectModel<MysMineBean> response) {
                                    super.onNext(response);
                                    if (response == null || response.data == null) return;

                                    MYSAPP.mysToken = response.data;
                                    MysLoginService.getInstance().loginCallback(MYSAPP.mysToken);
                                    Toast.makeText(MysSplashActivityBackup.this, "登录成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            }
            extras = null;
        }

    }

    /**
     * Only defers to the superclass; extras from a newly delivered intent are not copied into the
     * field.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void jumpToNext() {
        // Delay of 1000 ms, so the splash is visible for about a second before navigating.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goToNextPage();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // Removes every pending message, including a navigation still waiting out its delay.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void transferStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected MysActivitySplashBinding getViewBinding() {
        return MysActivitySplashBinding.inflate(getLayoutInflater());
    }

    private void goToNextPage() {
        // The token is initialised before the main screen starts; finish removes the splash from
        // the back stack.
        MysLoginService.getInstance().initToken();
        Intent intent = new Intent(this, MysMainActivityBackup.class);
        startActivity(intent);
        finish();
    }

}
