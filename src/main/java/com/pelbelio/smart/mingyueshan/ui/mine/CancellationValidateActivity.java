/*
 * Verifies the signed-in user before opening MysCancelValidateDialog for account cancellation.
 * When the shared MYSAPP.mysToken carries a mobile, the phone form is shown and isCheckTrue is
 * cleared. The cancel button then sends the typed mobile and SMS code to checkCaptcha and opens
 * the dialog only on a "true" reply; without a mobile the dialog opens at once. Requesting a code
 * calls loginSmsSendMys and starts a 60-second countdown on handler. finish() is gated by
 * finishTag, which only the title-bar arrow and the back key set.
 */
package com.pelbelio.smart.mingyueshan.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.mingyueshan.bean.DataMsg;
import com.pelbelio.smart.mingyueshan.databinding.MysCancellationvalidateActivityBinding;
import com.pelbelio.smart.mingyueshan.network.MysBaseSubscriber;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.pelbelio.smart.mingyueshan.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.PhoneUtil;
import com.pelbelio.smart.mingyueshan.widget.dialog.MysCancelValidateDialog;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CancellationValidateActivity extends BaseActivity<MysCancellationvalidateActivityBinding> {

    /**
     * Set just before a deliberate close; finish() ignores calls while it is false.
     */
    private boolean finishTag;
    /**
     * True lets the cancel button open the dialog without an SMS check; it starts true and is
     * cleared whenever the token has a mobile.
     */
    private boolean isCheckTrue = true;
    private int count;
    private final Handler handler = new Handler();
    // Counts down 60 seconds before the captcha can be requested again
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each run adds one second. The first run, from handler.post, gives count 1 and shows
            // 59. The run with count 60 stops rescheduling and restores the label about 59 seconds
            // later.
            count++;
            if (count < 60) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCaptcha.setText("重新获取(" + (60 - count) + ")");
                        // Keeps the button unclickable during the countdown, so a second tap
                        // cannot post a second runnable and double the ticking.
                        binding.tvCaptcha.setClickable(false);
                    }
                });
                handler.postDelayed(runnable, 1000);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCaptcha.setText("获取验证码");
                        // Reset here so the next successful request counts from zero again.
                        count = 0;
                        binding.tvCaptcha.setClickable(true);
                    }
                });
            }
        }
    };

    @Override
    protected MysCancellationvalidateActivityBinding getViewBinding() {
        return MysCancellationvalidateActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        initView();
    }

    /**
     * Rechecks on every resume, so returning to the screen clears isCheckTrue even after an
     * earlier successful check, and the code must be verified again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MYSAPP.mysToken.getMember_mobile() != null) {
            isCheckTrue = false;
            binding.mobileLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        if (MYSAPP.mysToken.getMember_mobile() != null) {
            isCheckTrue = false;
            binding.mobileLayout.setVisibility(View.VISIBLE);
        }
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> {
            finishTag = true;
            finish();
        });
        binding.tvCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCaptcha();
            }
        });
        binding.btnCancelvalidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the cancel flow when there is no session; after that, a member_id of 0
                // means there is no account to cancel.
                if(MYSAPP.mysToken == null) {
                    ToastUtils.show("您未登录！");
                    return;
                }
                if(MYSAPP.mysToken.getMember_id() == 0) {
                    ToastUtils.show("您的微信未绑定手机号，账号未传给我们，无需注销");
                } else {
                    // isCheckTrue is true either when the token has no mobile or after
                    // checkCaptcha answered "true" since the last resume.
                    if(isCheckTrue) {
                        new MysCancelValidateDialog(currentActivity).showPopupWindow();
                    } else {
                        checkMobile();
                    }
                }
            }
        });
    }

    /**
     * Validates in order: mobile present, mobile equal to the token's mobile when one exists, code
     * present. The first failure shows a toast and sends nothing.
     */
    private void checkMobile() {
        String mobile = binding.etMobile.getText().toString().trim();
        String captcha = binding.etCaptcha.getText().toString().trim();
        if(TextUtils.isEmpty(mobile)) {
            showToast("请输入原手机号");
            return;
        }
        if (MYSAPP.mysToken.getMember_mobile() != null) {
            if (!mobile.equals(MYSAPP.mysToken.getMember_mobile())) {
                showToast("手机号与登录手机号不一致，请重新输入");
                return;
            }
        }
        if(TextUtils.isEmpty(captcha)) {
            showToast("请输入验证码");
            return;
        }


        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", captcha);
        // The request runs on the io scheduler and the reply is handled on the main thread, so
        // onNext may touch views and show the dialog.
        MysNetworkManager.getInstance().checkCaptcha(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<DataMsg>(this, true) {
                    @Override
                    public void onNext(DataMsg model) {
                        super.onNext(model);
                        if(null != model.getData()) {
                            // Only a data value whose string form is exactly "true" passes. Any
                            // other value leaves isCheckTrue false with no message, and null data
                            // shows the server's message.
                            if(model.getData().toString().equals("true")) {
                                isCheckTrue = true;
                                new MysCancelValidateDialog(currentActivity).showPopupWindow();
                            } else {
                                isCheckTrue = false;
                            }
                        } else {
                            ToastUtils.show(model.getMessage());
                            isCheckTrue = false;
                        }
                    }
                });


    }



    /**
     * Sends the SMS code only for a non-empty mobile that PhoneUtil.isPhone accepts and that
     * equals the token's mobile when one is stored.
     */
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
        if (MYSAPP.mysToken.getMember_mobile() != null) {
            if (!mobile.equals(MYSAPP.mysToken.getMember_mobile())) {
                showToast("手机号与登录手机号不一致，请重新输入");
                return;
            }
        }
        Map<String, Object> map = new HashMap<>();
        // Sets the app-wide isLoginByCaptcha flag before the request is sent, so it stays set even
        // if the request fails.
        MYSAPP.isLoginByCaptcha = true;
        map.put("mobile", mobile);
        MysNetworkManager.getInstance().loginSmsSendMys(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel model) {
                        super.onNext(model);
                        showToast("验证码发送成功");
                        // Starts the countdown at once; the first tick comes on the next
                        // message-loop pass, not after a one-second delay.
                        handler.post(runnable);
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // Sets finishTag so that the finish() called by the default back handling is not ignored.
        finishTag = true;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick so the runnable does not update views after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    // Only closes when finishTag was set by an explicit close action
    @Override
    public void finish() {
        // A finish() call made without first setting finishTag leaves the activity open. Clearing
        // the flag afterwards restores that rule.
        if(finishTag) {
            super.finish();
            finishTag = false;
        }
    }
}
