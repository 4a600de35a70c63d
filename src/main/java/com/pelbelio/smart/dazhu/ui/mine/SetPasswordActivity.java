/*
 * The last step of registration. It receives the phone number and the already validated SMS code
 * as extras, checks that the two password entries match, and sends all three to the register
 * endpoint. On success it sets RESULT_OK, which the caller uses to close itself as well. finish()
 * is gated by finishTag, so the screen closes only on the paths that set the flag first: the title
 * back button, the system back key, a successful registration, or missing extras.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.databinding.ActivitySetPasswordBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseLoginActivity;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置密码页
 */
public class SetPasswordActivity extends BaseLoginActivity<ActivitySetPasswordBinding> {

    private String mobile, captcha;
    /**
     * Set just before each intended close. finish() ignores calls while it is false and clears it
     * again after closing.
     */
    private boolean finishTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        initView();
        initData();
    }

    @Override
    protected ActivitySetPasswordBinding getViewBinding() {
        return ActivitySetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void transferStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> {
            finishTag = true;
            finish();
        });

        binding.btnCompleteRegister.setOnClickListener(v -> doRegister());
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finishTag = true;
            finish();
            return;
        }

        // A missing key becomes an empty string, and the register request sends these values as
        // they are.
        mobile = bundle.getString("mobile", "");
        captcha = bundle.getString("captcha", "");
    }

    /**
     * 完成注册
     */
    private void doRegister() {
        // Entries are trimmed before checking. The checks stop at the first failure: empty
        // password, empty repeat, then mismatch.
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
        NetworkManager.getInstance().register(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        showToast("注册成功");
                        // This RESULT_OK is what makes RegisterActivity's launcher close the
                        // registration screen too.
                        setResult(Activity.RESULT_OK);
                        finishTag = true;
                        finish();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The flag is raised first because the default back handling ends in finish(), which would
        // otherwise be ignored.
        finishTag = true;
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // A finish() call made while the flag is false does nothing, wherever it comes from.
        // Clearing the flag after closing means every later close has to set it again.
        if (finishTag) {
            super.finish();
            finishTag = false;
        }
    }
}
