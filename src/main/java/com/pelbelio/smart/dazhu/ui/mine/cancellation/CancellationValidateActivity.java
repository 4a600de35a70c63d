/*
 * Runs the confirmation step of account cancellation: the user enters an SMS captcha, ticks the
 * agreement row and confirms. A resend countdown starts as soon as the view is built and again
 * after each successful userCancelSendSms request; one Handler and one Runnable drive it through
 * the shared count field. A successful userCancelConfirm opens CancellationSuccessActivity without
 * extras, so that screen fetches the status itself. onDestroy removes pending ticks so the
 * countdown stops updating views after the screen is gone.
 */
package com.pelbelio.smart.dazhu.ui.mine.cancellation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.databinding.ActivityCancellationValidateBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CancellationValidateActivity extends BaseActivity<ActivityCancellationValidateBinding> {
    /**
     * Flipped on each tap of llAgreement and checked before confirming; it starts false, so the
     * user must tap once before a confirm can go through.
     */
    private boolean isAgreeAgreement = false;
    /**
     * Created during activity construction on the main thread, so the no-argument Handler posts
     * its runnables to the main looper.
     */
    private final Handler handler = new Handler();
    /**
     * Number of ticks in the current countdown; it goes back to 0 when the countdown ends.
     */
    private int count;

    @Override
    protected ActivityCancellationValidateBinding getViewBinding() {
        return ActivityCancellationValidateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void onDestroy() {
        // Removing the callbacks before super.onDestroy keeps a pending tick from running on views
        // that are being torn down.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        binding.tvCaptcha.setOnClickListener(v -> getCaptcha());
        binding.btnConfirm.setOnClickListener(v -> doUserCancelConfirm());
        binding.llAgreement.setOnClickListener(v -> {
            isAgreeAgreement = !isAgreeAgreement;
            binding.ivCheck.setImageResource(isAgreeAgreement ? R.mipmap.cb_checked : R.mipmap.cb_un_check);
        });
        binding.tvMessage.setText("验证码已通过短信发送至+86 " + SDZApp.data.getMobile() + "。请完成 身份验证，确保是本人进行的注销操作！");
        // The countdown starts on opening, so tvCaptcha cannot be clicked until it ends.
        handler.post(runnable);
    }

    private void doUserCancelConfirm() {
        // The input is trimmed, so whitespace alone counts as empty. The captcha is checked before
        // the agreement, so only the first failing check shows a toast.
        String captcha = binding.etCaptcha.getText().toString().trim();
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (!isAgreeAgreement) {
            ToastUtils.show("请阅读并同意《用户协议和隐私政策》");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("captcha", captcha);
        NetworkManager.getInstance()
                .userCancelConfirm(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        // This activity is not finished, so it stays under the success screen in
                        // the back stack.
                        startActivity(new Intent(currentActivity, CancellationSuccessActivity.class));
                    }
                });
    }

    private void getCaptcha() {
        NetworkManager.getInstance()
                .userCancelSendSms()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        showToast("验证码发送成功");
                        handler.post(runnable);
                    }
                });
    }

    // Counts down 60 seconds before the captcha can be requested again
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A worked count: the first run sets count to 1 and shows 59. Runs one second apart
            // show 58 down to 1 when count is 59. The run at count 60 restores the label about 59
            // seconds after the start.
            count++;
            if (count < 60) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCaptcha.setText("重新获取(" + (60 - count) + ")");
                        binding.tvCaptcha.setClickable(false);
                    }
                });
                // The runnable re-posts itself only while count is below 60, so the chain stops by
                // itself once the label is restored.
                handler.postDelayed(runnable, 1000);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCaptcha.setText("获取验证码");
                        // Resetting count lets the next post start again from 59.
                        count = 0;
                        binding.tvCaptcha.setClickable(true);
                    }
                });
            }
        }
    };
}
