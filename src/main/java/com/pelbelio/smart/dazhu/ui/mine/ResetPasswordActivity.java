/*
 * A password-reset screen opened with the phone number and SMS code as intent extras. Once both
 * password fields are filled and match, it sends the phone, code and new password to the
 * forget-password endpoint. On success it reports RESULT_OK to the caller and closes. If no extras
 * are present, it closes straight away.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.databinding.ActivityResetPasswordBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseLoginActivity;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends BaseLoginActivity<ActivityResetPasswordBinding> {

    /**
     * Set from the intent extras in initData. A missing key becomes an empty string, and both
     * values are sent unchanged with the new password.
     */
    private String mobile, captcha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        initView();
        initData();
    }

    @Override
    protected void transferStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected ActivityResetPasswordBinding getViewBinding() {
        return ActivityResetPasswordBinding.inflate(getLayoutInflater());
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        binding.btnResetPassword.setOnClickListener(v -> doResetPassword());
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no phone or code to send, so the screen closes before the user
        // can type anything.
        if (bundle == null) {
            finish();
            return;
        }

        mobile = bundle.getString("mobile", "");
        captcha = bundle.getString("captcha", "");
    }

    /**
     * 重置密码
     */
    private void doResetPassword() {
        // Both entries are trimmed, so surrounding spaces are neither compared nor sent. The
        // checks stop at the first failure: empty first field, empty second field, then mismatch.
        String pwd = binding.etPassword.getText().toString().trim();
        String againPwd = binding.etAgainPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入登录密码");
            return;
        }

        if (TextUtils.isEmpty(againPwd)) {
            showToast("请再次输入登录密码");
            return;
        }

        if (!pwd.equals(againPwd)) {
            showToast("两次密码不一致");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("captcha", captcha);
        map.put("password", pwd);
        NetworkManager.getInstance().forgetPassword(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        showToast("密码找回成功");
                        // The result is set before finish so the launching screen receives
                        // RESULT_OK when this one closes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }
}
