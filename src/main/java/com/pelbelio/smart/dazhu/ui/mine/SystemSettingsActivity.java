/*
 * A settings screen that shows the bound phone number and the cache size. It links to the
 * password, phone-binding and third-party-binding screens, a logout dialog and cache clearing.
 * Account cancellation is a chain of server queries. The cancel status decides between running the
 * pre-check and opening the completed-cancellation screen. The pre-check result then decides
 * between the verification screen and the check screen, passing the returned bean as a
 * serializable extra where one is needed. As in SetPasswordActivity, finish() closes the screen
 * only after finishTag has been set.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.MineBean;
import com.pelbelio.smart.dazhu.bean.UserCancelCheckBean;
import com.pelbelio.smart.dazhu.bean.UserCancelStatusBean;
import com.pelbelio.smart.dazhu.databinding.ActivitySystemSettingsBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.ui.mine.cancellation.CancellationCheckActivity;
import com.pelbelio.smart.dazhu.ui.mine.cancellation.CancellationSuccessActivity;
import com.pelbelio.smart.dazhu.ui.mine.cancellation.CancellationValidateActivity;
import com.pelbelio.smart.dazhu.utils.CacheUtil;
import com.pelbelio.smart.dazhu.widget.dialog.LogoutDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SystemSettingsActivity extends BaseActivity<ActivitySystemSettingsBinding> {
    private boolean finishTag;// 用于判断是否允许finish的标志，点击标题栏返回按钮或系统返回键时置为true

    @Override
    protected ActivitySystemSettingsBinding getViewBinding() {
        return ActivitySystemSettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        initView();
        initData();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> {// titleBar返回按钮
            finishTag = true;
            finish();
        });

        binding.llModifyPassword.setOnClickListener(v -> startActivity(new Intent(currentActivity, ModifyPasswordActivity.class)));
        binding.llChangeBindPhone.setOnClickListener(v -> startActivity(new Intent(currentActivity, ChangeBindPhoneActivity.class)));
        binding.llBindThirdPlatform.setOnClickListener(v -> startActivity(new Intent(currentActivity, BindThirdPlatformActivity.class)));
        binding.flChangeAccount.setOnClickListener(v -> new LogoutDialog(currentActivity).showPopupWindow());
        binding.llCancellation.setOnClickListener(v -> userCancelStatus());
        // After clearing, the label is set straight to "0M" instead of measuring the cache again.
        binding.llClearCache.setOnClickListener(v -> {
            CacheUtil.clearAllCache(SystemSettingsActivity.this);
            binding.tvCacheSize.setText("0M");
            showToast("清除成功");
        });
    }

    private void initData() {
        // The phone number arrives later through the profile callback. Until then, tvMobile keeps
        // whatever text it already had.
        LoginService.getInstance().getUserProfile(new LoginService.OnUserProfile() {
            @Override
            public void userProfile(MineBean mineBean) {
                binding.tvMobile.setText(mineBean.getMobile());
            }
        });

        // Any exception while measuring the cache shows "0M" instead of escaping from onCreate.
        try {
            binding.tvCacheSize.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            binding.tvCacheSize.setText("0M");
        }
    }

    /**
     * 注销状态查询
     */
    private void userCancelStatus() {
        NetworkManager.getInstance().userCancelStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<UserCancelStatusBean>>(this, true) {
                    @Override
                    public void onNext(BaseObjectModel<UserCancelStatusBean> baseModel) {
                        super.onNext(baseModel);
                        // A null response or null data ends handling without any message from this
                        // method.
                        if (baseModel == null || baseModel.data == null) return;
                        UserCancelStatusBean bean = baseModel.data;
                        // Status 1 means cancellation can start, so the pre-check runs. Status 2
                        // opens the success screen with the bean under "userCancelStatusBean". Any
                        // other status does nothing.
                        if (bean.getStatus() == 1) {
                            userCancelCheck();
                        } else if (bean.getStatus() == 2) {
                            Intent intent = new Intent(currentActivity, CancellationSuccessActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("userCancelStatusBean", baseModel.data);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * 注销前置检验
     */
    private void userCancelCheck() {
        NetworkManager.getInstance().userCancelCheck()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<UserCancelCheckBean>>(currentActivity, true, false) {
                    @Override
                    public void onNext(BaseObjectModel<UserCancelCheckBean> baseModel) {
                        super.onNext(baseModel);
                        if (baseModel == null || baseModel.data == null) return;
                        // When is_send is true, the verification screen opens with no extras.
                        // Otherwise the check screen receives the check bean under
                        // "userCancelCheckBean".
                        if (baseModel.data.isIs_send()) {
                            startActivity(new Intent(currentActivity, CancellationValidateActivity.class));
                        } else {
                            Intent intent = new Intent(currentActivity, CancellationCheckActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("userCancelCheckBean", baseModel.data);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The flag is set before the default back handling, because that handling calls finish(),
        // which ignores calls while the flag is false.
        finishTag = true;
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Calls to finish() made without first raising the flag leave the screen open. Resetting
        // the flag after closing keeps that rule for any later call.
        if (finishTag) {
            super.finish();
            finishTag = false;
        }
    }
}
