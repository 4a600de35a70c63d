/*
 * Takes a password twice for a registration that uses the mobile number and captcha from the
 * extras, then puts them in a map after checking both entries. Unlike the screens above, finish()
 * is not overridden here, so the title bar button and the no-extras case close the screen
 * directly.
 */
package com.pelbelio.smart.mingyueshan.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.mingyueshan.databinding.MysActivitySetPasswordBinding;
import com.pelbelio.smart.mingyueshan.ui.base.BaseLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class SetPasswordActivity extends BaseLoginActivity<MysActivitySetPasswordBinding> {

    private String mobile, captcha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected MysActivitySetPasswordBinding getViewBinding() {
        return MysActivitySetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void transferStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    private void initView() {

        binding.titleBar.getLeftImageButton().setOnClickListener(view -> {
            finish();
        });

        binding.btnCompleteRegister.setOnClickListener(view -> {
            doRegister();
        });
    }

    /**
     * Called after initView; closes the screen when it is started without extras, and missing keys
     * default to empty strings.
     */
    private void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        mobile = bundle.getString("mobile", "");
        captcha = bundle.getString("captcha", "");

    }

    /**
     * Checks in order: password present, repeat present, exact match after trimming; the first
     * failure shows a toast and stops. Only when all pass are mobile, captcha and password put
     * into the map.
     */
    private void doRegister() {

        String password = binding.etPassword.getText().toString().trim();
        String againPassword = binding.etAgainPassword.getText().toString().trim();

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
}
