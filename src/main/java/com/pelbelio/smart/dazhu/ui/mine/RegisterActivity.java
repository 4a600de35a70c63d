/*
 * A registration screen that collects a phone number and an SMS code. The code button asks the
 * server to send a code. When that succeeds, it starts a Handler-driven countdown that blocks the
 * button until the countdown ends. The register button checks the inputs and the agreement
 * checkbox, then has the server validate the code. A valid code opens SetPasswordActivity through
 * a result launcher, with the phone and code as extras. A RESULT_OK from that screen closes this
 * one too. onDestroy cancels any countdown tick still pending.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.ActivityRegisterBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseLoginActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.PhoneUtil;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册页
 */
public class RegisterActivity extends BaseLoginActivity<ActivityRegisterBinding> {

    /**
     * Queue that drives the captcha countdown. Every post and removal of runnable goes through
     * this one handler, so onDestroy can cancel a pending tick.
     */
    private final Handler handler = new Handler();// 验证码倒计时
    /**
     * Seconds counted in the current countdown. It is 0 while idle, and runnable resets it to 0
     * when it reaches 60.
     */
    private int count;
    /**
     * Toggled by tapping llAgreement. While it is false, doRegister stops before any request is
     * sent.
     */
    private boolean isAgreeAgreement = false; // 是否同意协议
    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending tick so the countdown stops rescheduling itself and no longer touches
        // the views once the screen is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected void transferStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        binding.btnRegister.setOnClickListener(v -> doRegister());
        binding.tvCaptcha.setOnClickListener(v -> getCaptcha());

        binding.ivCheck.setImageResource(isAgreeAgreement ? R.mipmap.cb_checked : R.mipmap.cb_un_check);
        binding.llAgreement.setOnClickListener(v -> {
            isAgreeAgreement = !isAgreeAgreement;
            binding.ivCheck.setImageResource(isAgreeAgreement ? R.mipmap.cb_checked : R.mipmap.cb_un_check);
        });

        // The launcher is registered in onCreate because AndroidX requires result launchers to be
        // registered before the activity starts. Only RESULT_OK from the set-password screen
        // closes registration. Backing out of that screen leaves the user here to try again.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != Activity.RESULT_OK) return;
            finish();
        });

        binding.tvUserAgreement.setOnClickListener(v ->
                ActivityUtil.goToWeb(currentActivity, SDZConfig.URL_USER_AGREEMENT,"用户协议"));

        binding.tvPrivacyPolicy.setOnClickListener(v ->
                ActivityUtil.goToWeb(currentActivity, SDZConfig.URL_PRIVACY_POLICY,"隐私政策"));
    }

    /**
     * 进行注册
     */
    private void doRegister() {
        // Checks run in order and stop at the first failure: empty phone, wrong phone format,
        // empty code, then unchecked agreement. The code goes to the server only when all of them
        // pass.
        String mobile = binding.etMobile.getText().toString().trim();
        String captcha = binding.etCaptcha.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入您的手机号");
            return;
        }

        if (!PhoneUtil.isPhone(mobile)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.show("请输入验证码");
            return;
        }

        if (!isAgreeAgreement) {
            showToast("请阅读并同意《用户协议和隐私政策》");
            return;
        }

        validCaptcha();
    }

    /**
     * 校验验证码
     */
    private void validCaptcha() {
        // Reads the fields again instead of taking them from doRegister. The trimmed values sent
        // for validation are the same ones forwarded to the next screen.
        String mobile = binding.etMobile.getText().toString().trim();
        String captcha = binding.etCaptcha.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("captcha", captcha);
        NetworkManager.getInstance().registerSmsValid(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        // Runs only when the server accepts the code. The phone and code travel on
                        // so SetPasswordActivity can send them together with the chosen password.
                        Bundle bundle = new Bundle();
                        bundle.putString("mobile", mobile);
                        bundle.putString("captcha", captcha);
                        Intent intent = new Intent(currentActivity, SetPasswordActivity.class);
                        intent.putExtras(bundle);
                        activityResultLauncher.launch(intent);
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getCaptcha() {
        // Uses the same phone checks as doRegister, but a code can be requested without accepting
        // the agreement.
        String mobile = binding.etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入您的手机号");
            return;
        }

        if (!PhoneUtil.isPhone(mobile)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        NetworkManager.getInstance().registerSmsSend(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        showToast("验证码发送成功");
                        // The first tick runs without delay, so the label changes as soon as the
                        // send succeeds.
                        handler.post(runnable);
                    }
                });
    }

    /**
     * Each tick adds one to count. While count is below 60, the label shows the seconds left, the
     * button stays unclickable, and the tick reposts itself one second later. Example: the first
     * tick sets count to 1 and shows "重新获取(59)", and the tick at count 59 shows "(1)". The tick at
     * count 60 restores "获取验证码", resets count to 0 and makes the button clickable again.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            count++;
            if (count < 60) {
                runOnUiThread(() -> {
                    binding.tvCaptcha.setText("重新获取(" + (60 - count) + ")");
                    binding.tvCaptcha.setClickable(false);
                });
                handler.postDelayed(this, 1000);
            } else {
                runOnUiThread(() -> {
                    binding.tvCaptcha.setText("获取验证码");
                    count = 0;
                    binding.tvCaptcha.setClickable(true);
                });
            }
        }
    };
}
