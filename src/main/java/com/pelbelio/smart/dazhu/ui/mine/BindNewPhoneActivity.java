/*
 * Binds a new mobile number in two steps. getCaptcha checks the number and asks the server to send
 * a code; on success it starts a countdown on the code button. doChangeBindPhone sends the number
 * and code, opens BindPhoneSuccessActivity on success and closes this screen. The countdown is a
 * Runnable that re-posts itself on the shared Handler and counts in field i. onDestroy clears the
 * Handler queue so the countdown stops with the screen.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.databinding.ActivityBindNewPhoneBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.PhoneUtil;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 绑定新的手机号
 */
public class BindNewPhoneActivity extends BaseActivity<ActivityBindNewPhoneBinding> {

    /**
     * Created during construction on the main thread, so posted ticks run on the main looper.
     */
    private final Handler handler = new Handler();

    @Override
    protected ActivityBindNewPhoneBinding getViewBinding() {
        return ActivityBindNewPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        binding.tvCaptcha.setOnClickListener(view -> getCaptcha());
        binding.btnNext.setOnClickListener(view -> doChangeBindPhone());
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the runnable never touches views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void doChangeBindPhone() {
        String mobile = binding.etMobile.getText().toString().trim();
        String captcha = binding.etCaptcha.getText().toString().trim();

        // Only emptiness is checked here; the phone-format check happens in getCaptcha.
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入新手机号码");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            showToast("请输入验证码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("captcha", captcha);
        NetworkManager.getInstance().changeMobileNewBind(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseModel>(this, true) {
            @Override
            public void onNext(BaseModel baseModel) {
                super.onNext(baseModel);
                // The server has accepted the new number at this point, so the success screen
                // replaces this one.
                startActivity(new Intent(currentActivity, BindPhoneSuccessActivity.class));
                finish();
            }
        });
    }

    private void getCaptcha() {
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
        NetworkManager.getInstance().changeMobileNewSend(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseModel>(this, true) {
            @Override
            public void onNext(BaseModel baseModel) {
                super.onNext(baseModel);
                showToast("验证码发送成功");
                // Starts the countdown at once: the first run raises i to 1 and shows 59.
                handler.post(runnable);
            }
        });
    }

    /**
     * Counts countdown ticks since the code was sent; it is reset to 0 when it reaches 60.
     */
    private int i;
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            i++;
            // Trace: runs with i from 1 to 59 show 59 down to 1, one second apart, with the button
            // disabled. The run with i = 60 restores the label, resets i and re-enables the
            // button. It does not re-post, so the loop ends.
            if (i < 60) {
                // The handler already runs on the main thread, so runOnUiThread executes this
                // update immediately.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCaptcha.setText("重新获取(" + (60 - i) + ")");
                        binding.tvCaptcha.setClickable(false);
                    }
                });
                handler.postDelayed(this, 1000);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCaptcha.setText("获取验证码");
                        i = 0;
                        binding.tvCaptcha.setClickable(true);
                    }
                });
            }
        }
    };
}
