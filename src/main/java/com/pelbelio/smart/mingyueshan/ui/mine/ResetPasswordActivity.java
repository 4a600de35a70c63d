/*
 * Takes a new password twice for the mobile number and captcha passed in the extras. Both entries
 * must be present and equal before they are put into a map with the mobile and captcha. finish()
 * is gated by finishTag, so each close path sets the flag first.
 */
package com.pelbelio.smart.mingyueshan.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.mingyueshan.databinding.MysActivityResetPasswordBinding;
import com.pelbelio.smart.mingyueshan.ui.base.BaseLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordActivity extends BaseLoginActivity<MysActivityResetPasswordBinding> {

    private String mobile, captcha;

    private boolean finishTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(binding.getRoot());

        initView();
        initData();
    }

    @Override
    protected void transferStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected MysActivityResetPasswordBinding getViewBinding() {
        return MysActivityResetPasswordBinding.inflate(getLayoutInflater());
    }

    private void initView() {

        binding.titleBar.getLeftImageButton().setOnClickListener(view -> {

            finishTag = true;
            finish();
        });

        binding.btnResetPassword.setOnClickListener(view -> {

            doResetPassword();
        });
    }

    private void initData() {

        // initData runs after initView, so the listeners are already bound if the screen closes
        // for lack of extras.
        Bundle bundle = getIntent().getExtras();

        if (bundle == null) {

            // The flag must be set here, or the overridden finish() would ignore the call.
            finishTag = true;
            finish();
            return;
        }

        // Missing keys become empty strings rather than null.
        mobile = bundle.getString("mobile", "");
        captcha = bundle.getString("captcha", "");
    }

    private void doResetPassword() {

        String password = binding.etPassword.getText().toString().trim();
        String againPassword = binding.etAgainPassword.getText().toString().trim();

        // Stops at the first failed check with a toast: empty password, empty repeat, then
        // mismatch; equals is exact and case-sensitive after trimming.
        if (TextUtils.isEmpty(password)) {

            showToast("请输入登录密码");
            return;
        }

        if (TextUtils.isEmpty(againPassword)) {

            showToast("请再次输入登录密码");
            return;
        }

        if (!password.equals(againPassword)) {

            showToast("两次密码不一致");
            return;
        }


        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("captcha", captcha);
        map.put("password", password);
    }

    @Override
    public void onBackPressed() {

        finishTag = true;

        super.onBackPressed();
    }

    @Override
    public void finish() {

        // Unflagged finish() calls are ignored; the flag is cleared after closing.
        if (finishTag) {

            super.finish();

            finishTag = false;
        }
    }

}
