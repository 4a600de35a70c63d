/*
 * Lets the user recover a password with a phone number and an SMS code. Tapping the code button
 * validates the number and calls forgetSmsSend. On success it starts a countdown that `runnable`
 * and `handler` drive through the shared `count` field. Submitting checks the fields locally, then
 * calls forgetSmsValid. On success it opens ResetPasswordActivity with the same mobile and code,
 * and this screen closes only when that activity reports RESULT_OK. onDestroy removes pending
 * ticks so the countdown stops with the activity.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.databinding.ActivityForgetPasswordBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseLoginActivity;
import com.pelbelio.smart.dazhu.utils.PhoneUtil;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPasswordActivity extends BaseLoginActivity<ActivityForgetPasswordBinding> {
    /* 处理标识 */
    private final Handler handler = new Handler();

    /* 处理事件 */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Worked count: `count` starts at 0, so the first tick sets it to 1 and shows 59. Tick
            // 59 shows 1, and tick 60 takes the else branch and restores the label. The first tick
            // is posted with no delay and the rest one second apart, so the button stays locked
            // for about 59 seconds.
            count++;
            if (count < 60) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCaptcha.setText("重新获取(" + (60 - count) + ")");
                        // Turning click off blocks repeat send requests while the countdown runs;
                        // setOnClickListener in initView had made the view clickable.
                        binding.tvCaptcha.setClickable(false);
                    }
                });
                // Reschedules itself; the chain stops in the else branch below or in onDestroy.
                handler.postDelayed(runnable, 1000); // 1秒后执行下一步操作
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCaptcha.setText("获取验证码");
                        // Resetting here lets the next successful send start again from 59.
                        count = 0;
                        binding.tvCaptcha.setClickable(true);
                    }
                });
            }
        }
    };

    /* 重置密码激活请求标识 */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /* 计数 */
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    protected void onDestroy() {
        // Without this the one-second chain would keep reposting itself and writing to the binding
        // after the activity is gone.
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
    protected ActivityForgetPasswordBinding getViewBinding() {
        return ActivityForgetPasswordBinding.inflate(getLayoutInflater());
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

        binding.btnForgetPassword.setOnClickListener(view -> doForgetPassword());

        binding.tvCaptcha.setOnClickListener(view -> getCaptcha());

        // Any result other than RESULT_OK, such as backing out of the reset screen, leaves the
        // user here with the fields still filled.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != RESULT_OK) {
                return;
            }

            finish();
        });
    }

    /**
     * Checks run in order: empty number, bad number format, empty code. The first failure shows a
     * toast and returns without any network call.
     */
    private void doForgetPassword() {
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

        validCaptcha();
    }

    /**
     * 验证验证码
     */
    private void validCaptcha() {
        // These locals are captured by the subscriber below, so the values that were verified are
        // forwarded, even if the user edits the fields while the request is running.
        String mobile = binding.etMobile.getText().toString().trim();
        String captcha = binding.etCaptcha.getText().toString().trim();

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("captcha", captcha);
        // The request runs on the IO scheduler and results are observed on the main thread, so
        // onNext can launch the next screen directly.
        NetworkManager.getInstance().forgetSmsValid(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel objectModel) {
                        super.onNext(objectModel);

                        Bundle bundle = new Bundle();
                        bundle.putString("mobile", mobile);
                        bundle.putString("captcha", captcha);
                        Intent intent = new Intent(currentActivity, ResetPasswordActivity.class);
                        intent.putExtras(bundle);
                        activityResultLauncher.launch(intent);
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getCaptcha() {
        // Uses the same number checks as doForgetPassword but does not require a code, since the
        // code is what this requests.
        String mobile = binding.etMobile.getText().toString().trim();

        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入您的手机号");
            return;
        }

        if (!PhoneUtil.isPhone(mobile)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        NetworkManager.getInstance().forgetSmsSend(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel objectModel) {
                        super.onNext(objectModel);

                        showToast("验证码发送成功");
                        // Starts the countdown; the first tick runs on the next pass of the main
                        // looper.
                        handler.post(runnable);
                    }
                });
    }
}
