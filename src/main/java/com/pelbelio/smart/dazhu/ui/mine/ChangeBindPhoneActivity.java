/*
 * Verifies the user's current phone number before rebinding it, using a locally drawn image
 * captcha plus an SMS code. graphicalCaptcha holds the code of the image on screen, and count,
 * handler and runnable drive a 60-step countdown on the code button. initView wires the clicks and
 * draws the first image. getCaptcha requests an SMS code for the typed number and starts the
 * countdown on success. doChangeBindPhone checks the fields, calls changeMobileOldValid, then
 * opens BindNewPhoneActivity and closes this screen.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.databinding.ActivityChangeBindPhoneBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.PhoneUtil;
import com.pelbelio.smart.dazhu.utils.RxCaptcha;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改绑定手机号
 */
public class ChangeBindPhoneActivity extends BaseActivity<ActivityChangeBindPhoneBinding> {

    /**
     * Code of the captcha image currently shown; it is replaced each time createGraphicalCaptcha
     * runs, on start and on every tap of the image.
     */
    private String graphicalCaptcha = "";

    @Override
    protected ActivityChangeBindPhoneBinding getViewBinding() {
        return ActivityChangeBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown tick so the runnable does not reschedule itself or touch the
        // views after the activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        binding.ivGraphicalCaptcha.setOnClickListener(view -> createGraphicalCaptcha());
        binding.tvCaptcha.setOnClickListener(view -> getCaptcha());
        binding.btnNext.setOnClickListener(view -> doChangeBindPhone());

        // Draws the first image here so graphicalCaptcha holds a real code before the user can
        // submit.
        createGraphicalCaptcha();
    }

    /**
     * Checks run in order and stop at the first failure with a toast; only the mobile number and
     * the SMS code are sent, because the image captcha is checked on the device.
     */
    private void doChangeBindPhone() {
        String mobile = binding.etMobile.getText().toString().trim();
        String graphicalCaptchaText = binding.etGraphicalCaptcha.getText().toString().trim();
        String captchaText = binding.etCaptcha.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入旧手机号");
            return;
        }
        if (TextUtils.isEmpty(graphicalCaptchaText)) {
            showToast("请输入图形验证码");
            return;
        }
        // Exact, case-sensitive comparison against the trimmed input, so the code must be typed
        // exactly as drawn.
        if (!graphicalCaptcha.equals(graphicalCaptchaText)) {
            showToast("图形验证码不正确");
            return;
        }
        if (TextUtils.isEmpty(captchaText)) {
            showToast("请输入验证码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("captcha", captchaText);

        NetworkManager.getInstance().changeMobileOldValid(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        ChangeBindPhoneActivity.this.showToast("验证成功");
                        // Finishing after starting the next screen keeps this verification step
                        // off the back stack.
                        startActivity(new Intent(currentActivity, BindNewPhoneActivity.class));
                        finish();
                    }
                });
    }

    private void createGraphicalCaptcha() {
        // A fresh character captcha with a transparent background is built on every call, so each
        // tap shows a new image and a new code.
        RxCaptcha rxCaptcha = RxCaptcha.getInstance(RxCaptcha.TYPE.CHARS).backColor(getResources().getColor(android.R.color.transparent));

        Bitmap bitmap = rxCaptcha.createBitmap();

        binding.ivGraphicalCaptcha.setImageBitmap(bitmap);
        // The code is read from the same instance that drew the bitmap, so the stored value
        // matches the image just set.
        graphicalCaptcha = rxCaptcha.getCode();
    }

    /**
     * 验证码请求参数
     */
    private void getCaptcha() {
        String mobile = binding.etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入您的手机号");
            return;
        }
        // Only this path checks the number's format; doChangeBindPhone checks only that the field
        // is not empty.
        if (!PhoneUtil.isPhone(mobile)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);

        NetworkManager.getInstance().changeMobileOldSend(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        ChangeBindPhoneActivity.this.showToast("验证码发送成功");
                        // Starts the countdown at once; the first tick sets count to 1 and shows
                        // 59.
                        handler.post(runnable);
                    }
                });

    }

    /**
     * Ticks since the last reset; the handler posts to the looper of the thread that builds the
     * activity.
     */
    private int count;
    private final Handler handler = new Handler();
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Worked trace: ticks 1 to 59 show 59 down to 1, one second apart, and keep the button
            // unclickable; tick 60 restores the label, resets count to 0 and makes the button
            // clickable again.
            count++;
            if (count < 60) {
                // 倒计时
                runOnUiThread(() -> {
                    binding.tvCaptcha.setText("重新获取(" + (60 - count) + ")");
                    binding.tvCaptcha.setClickable(false);
                });
                // The runnable reschedules itself; the chain ends only when count reaches 60 or
                // when onDestroy removes it.
                handler.postDelayed(runnable, 1000);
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
