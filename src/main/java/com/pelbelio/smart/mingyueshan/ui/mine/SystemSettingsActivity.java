/*
 * Shows the system settings screen: a login or logout entry whose label follows the current login
 * state, a version check, account cancellation, and the cache size with a way to clear it. Each
 * account action first asks MysLoginService whether a user is logged in. onResume applies the
 * label again, so it is current after the user returns from the login page or the logout dialog.
 * The version check sends the installed version name to the server off the main thread and handles
 * the reply on the main thread. finish() is gated by finishTag, so the page closes only through
 * the title bar arrow or the system back key.
 */
package com.pelbelio.smart.mingyueshan.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.mingyueshan.bean.MysNewVersionBean;
import com.pelbelio.smart.mingyueshan.databinding.MysActivitySystemSettingsBinding;
import com.pelbelio.smart.mingyueshan.network.MysBaseSubscriber;
import com.pelbelio.smart.mingyueshan.network.MysLoginService;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.pelbelio.smart.mingyueshan.ui.base.BaseActivity;
import com.pelbelio.smart.mingyueshan.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.AppUtil;
import com.pelbelio.smart.dazhu.utils.CacheUtil;
import com.pelbelio.smart.mingyueshan.widget.dialog.MysLogoutDialog;
import com.pelbelio.smart.mingyueshan.widget.dialog.MysNewVersionDialog;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 系统设置
 */
public class SystemSettingsActivity extends BaseActivity<MysActivitySystemSettingsBinding> {
    /**
     * Set just before a deliberate close; finish() acts only while it is true and then clears it,
     * so finish() calls from anywhere else leave the page open.
     */
    private boolean finishTag;
    @Override
    protected MysActivitySystemSettingsBinding getViewBinding() {
        return MysActivitySystemSettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
        initData();
        if (MysLoginService.getInstance().checkLogin()) {
            binding.accountOperate.setText("退出登录");
        } else {
            binding.accountOperate.setText("登录");
        }
    }

    private void initView() {
        //返回键
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> {
            finishTag = true;
            finish();
        });

        // 安全退出
        binding.flChangeAccount.setOnClickListener(v -> {
            // A logged-in user gets the logout confirmation popup rather than being logged out at
            // once.
            if (MysLoginService.getInstance().checkLogin()) {
                new MysLogoutDialog(currentActivity).showPopupWindow();
            } else {
                // 未登录时跳转到登录页
                ActivityUtil.goToLogin(this);
            }
        });

        //检查更新
        binding.llCheckUpdate.setOnClickListener(v -> checkNewVersion());

        //注销账号
        binding.llCancellation.setOnClickListener(v -> {
            // Cancellation starts only for a logged-in user; otherwise a toast is shown and no
            // page opens.
            if (MysLoginService.getInstance().checkLogin()) {
                //注销
                Intent intent = new Intent();
                intent.setClass(SystemSettingsActivity.this, CancellationValidateActivity.class);
                startActivity(intent);
            } else {
                showToast("您未登录！");
            }
        });

        //清楚缓存
        binding.llClearCache.setOnClickListener(v -> {
            CacheUtil.clearAllCache(SystemSettingsActivity.this);
            // After clearing, the label is set to "0M" directly rather than measured again.
            binding.tvCacheSize.setText("0M");
            showToast("清除成功");
        });
    }

    private void initData() {
        String chacheSize = null;
        try {
            // CacheUtil returns the size as ready-made text; if reading it throws, the label falls
            // back to the same "0M" shown after a clear.
            chacheSize = CacheUtil.getTotalCacheSize(this);
            binding.tvCacheSize.setText(chacheSize);
        } catch (Exception e) {
            binding.tvCacheSize.setText("0M");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the page comes back to the front, for example after the login page or the
        // logout dialog, so the label matches the current login state.
        if (MysLoginService.getInstance().checkLogin()) {
            binding.accountOperate.setText("退出登录");
        } else {
            binding.accountOperate.setText("登录");
        }
    }

    //检查新版本
    public void checkNewVersion() {
        // The installed version name is both the request parameter and the value compared with the
        // server's answer in onNext.
        String version = AppUtil.getVersionName(currentActivity);
        Map<String, Object> params = new HashMap<>();
        params.put("version", version);
        // The request is subscribed on the io scheduler and observed on the main thread, so it
        // does not block the UI, and the toast and dialog are shown from the main thread.
        MysNetworkManager.getInstance()
                .checkNewVersionMys(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<BaseObjectModel<MysNewVersionBean>>(currentActivity, false, false) {
                    @Override
                    public void onNext(BaseObjectModel<MysNewVersionBean> model) {
                        super.onNext(model);
                        // A null model or null data ends handling with no message, and a missing
                        // server version also stays silent.
                        if (model != null && model.data != null) {
                            MysNewVersionBean newVersion = model.data;
                            if (newVersion.getVersion() == null) {
                                // 服务器没有返回新版本信息，不再打扰用户
                                return;
                            }

                            // 只比较服务器版本号的前 5 位（本地版本号更长时按本地版本号长度比较）
                            if (AppUtil.isCurrentVersion(newVersion.getVersion(), version)) {
                                SystemSettingsActivity.this.showToast("不需要更新了哦！");
                            } else {
                                MysNewVersionDialog mysNewVersionDialog = new MysNewVersionDialog(SystemSettingsActivity.this.currentActivity, newVersion);
                                // The update dialog cannot be dismissed by touching outside it, so
                                // the user must answer through the dialog itself.
                                mysNewVersionDialog.setOutSideTouchable(false);
                                mysNewVersionDialog.setOutSideDismiss(false);
                                mysNewVersionDialog.showPopupWindow();
                            }
                        }
                    }
                });
    }

    private void userCancelCheck() {

    }

    private void userCancelStatus(){

    }

    @Override
    public void onBackPressed() {
        // Opens the finish() gate so the default back handling, which ends in finish(), can close
        // the page.
        finishTag = true;
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Example: after the back arrow sets finishTag, this call closes the page and resets the
        // flag; a second call, or a call made without the flag, does nothing.
        if (finishTag) {
            super.finish();
            finishTag = false;
        }
    }
}
