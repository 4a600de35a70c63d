/*
 * Resets a password with an SMS code. Requesting a code starts a 60-second countdown that locks
 * the code button. Submitting checks the inputs, verifies the phone and code with checkCaptcha,
 * and only when that returns "true" calls the reset endpoint. A successful reset opens the login
 * screen with the username and password as extras, then closes this screen. finish() is gated by
 * finishTag, just as the feedback screen's is.
 */
package com.pelbelio.smart.mingyueshan.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.mingyueshan.bean.DataMsg;
import com.pelbelio.smart.mingyueshan.databinding.MysActivityForgetPasswordBinding;
import com.pelbelio.smart.mingyueshan.network.MysBaseSubscriber;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.pelbelio.smart.mingyueshan.ui.base.BaseLoginActivity;
import com.pelbelio.smart.dazhu.utils.PhoneUtil;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPasswordActivity extends BaseLoginActivity<MysActivityForgetPasswordBinding> {

    private boolean finishTag;

    /**
     * Set to true only when checkCaptcha returns "true", and to false on the other replies.
     */
    private Boolean isCheckTrue = false;

    /**
     * Countdown ticks elapsed, from 0 to 60, reset to 0 when the countdown ends.
     */
    private int count;
    //倒计时的handler
    private final Handler handler = new Handler();
    //通过runnable去执行倒计数的任务
    private final Runnable runnable = new Runnable() {
        // Each tick adds one and shows the seconds left, e.g. the first tick makes count 1 and
        // shows 59. Below 60 it locks the button and reposts itself a second later. At 60 it
        // restores the button and does not repost, which ends the chain.
        public void run() {
            count++;
            //只要没有到60秒就一直执行这个任务
            if (count < 60) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCaptcha.setText("重新获取(" + (60 - count) + ")");
                        binding.tvCaptcha.setClickable(false);
                    }
                });
                handler.postDelayed(this, 1000);
            } else {
                //倒计数完成后初始化为之前的重新获取验证码
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCaptcha.setText("获取验证码");
                        //初始化数字
                        count = 0;
                        binding.tvCaptcha.setClickable(true);
                    }
                });
            }
        }
    };

    /**
     * Finishes this screen when the launched activity returns RESULT_OK. Other result codes are
     * ignored.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void transferStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected MysActivityForgetPasswordBinding getViewBinding() {
        return MysActivityForgetPasswordBinding.inflate(getLayoutInflater());
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(v ->{
            finishTag = true;
            finish();
        });
        binding.tvCaptcha.setOnClickListener(view -> getCaptcha());

        binding.btnForgetPassword.setOnClickListener(view -> {
            doForgetPassword();
        });

        // Registered from onCreate, since registerForActivityResult must be called before the
        // activity is started.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != Activity.RESULT_OK) {
                return;
            }
            finishTag = true;
            finish();
        });

        binding.ivNewPassword.setOnClickListener(view -> {
            // Compares against the shared PasswordTransformationMethod instance to tell whether
            // the password is masked, then flips both the masking and the icon.
            if (binding.etPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                binding.ivNewPassword.setImageResource(R.mipmap.ic_show_password);
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivNewPassword.setImageResource(R.mipmap.ic_hide_password);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

    }

    /**
     * Checks, in order, that the phone is present, the phone is valid, the password is present and
     * the code is present. The first failure shows a toast and stops. Only when all pass does the
     * verify-then-reset chain start.
     */
    private void doForgetPassword(){

        String username = binding.etMobile.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        String captcha = binding.etCaptcha.getText().toString().trim();

        if (TextUtils.isEmpty(username)) {
            ToastUtils.show("请输入您的手机号");
            return;
        }
        if (!PhoneUtil.isPhone(username)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password)){
            ToastUtils.show("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        //先调用校验手机和验证码接口
        checkMobile();
    }

    /**
     * 校验手机号
     */
    private void checkMobile() {
        String username = binding.etMobile.getText().toString().trim();
        String captcha = binding.etCaptcha.getText().toString().trim();

        if (TextUtils.isEmpty(username)) {
            showToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(captcha)) {
            showToast("请输入验证码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", username);
        map.put("code", captcha);
        MysNetworkManager.getInstance().checkCaptcha(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MysBaseSubscriber<DataMsg>(this, true) {
            @Override
            public void onNext(DataMsg model) {
                super.onNext(model);
                    if (model.getData() != null) {
                        // The data is compared through its string form, so a Boolean true or the
                        // string "true" both pass. Any other non-null value sets the flag to false
                        // without a toast, while null data shows the server message.
                        if (model.getData().toString().equals("true")) {
                            isCheckTrue = true;
                            //再调用重置密码接口
                            forgetPassWd();
                        } else {
                            isCheckTrue = false;
                        }
                    }else {
                        ToastUtils.show(model.getMessage());
                        isCheckTrue = false;
                    }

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
        // Sets the global MYSAPP.isLoginByCaptcha flag before sending the code request through the
        // token instance.
        MYSAPP.isLoginByCaptcha = true;
        map.put("mobile", mobile);
        MysNetworkManager.getTokenInstance().loginSmsSendMys(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MysBaseSubscriber<BaseModel>(this, true) {
            @Override
            public void onNext(BaseModel baseModel) {
                super.onNext(baseModel);
                showToast("验证码发送成功");
                // The countdown starts only after the code was sent. post runs the first tick
                // without delay.
                handler.post(runnable);
            }
        });
    }

    /**
     * The reset counts as successful only when the reply has data and its message is "success".
     * The phone and password are then passed to the login screen as bundle extras.
     */
    private void forgetPassWd() {
            String username = binding.etMobile.getText().toString().trim();
            String password = binding.etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(username)) {
                showToast("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                showToast("请输入验证码");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("member_mobile", username);
            map.put("member_passwd", password);

            MysNetworkManager.getInstance().mingYueShanForget(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MysBaseSubscriber<DataMsg>(this, true) {
                @Override
                public void onNext(DataMsg model) {
                    super.onNext(model);
                    if (model.getData() != null) {
                        if (model.getMessage().toString().equals("success")){
                            showToast("密码修改成功！");
                            Bundle bundle = new Bundle();
                            bundle.putString("username", username);
                            bundle.putString("password", password);
                            Intent intent = new Intent(ForgetPasswordActivity.this, MysLoginActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            finishTag = true;
                            finish();

                        }
                    }else {
                        // A reply with no data shows the server message and leaves the screen
                        // open.
                        ToastUtils.show(model.getMessage());
                        isCheckTrue = false;
                    }
                }
            });


    }

    @Override
    protected void onDestroy() {
        // Stops the countdown chain so the runnable no longer runs against the views of a
        // destroyed activity or keeps it referenced through the handler queue.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        //关闭页面
        finishTag = true;
        // Set before super so that the default back handling's call to finish() passes the gate.
        super.onBackPressed();
    }


    @Override
    public void finish() {
        // The flag is cleared after closing, so a later call to finish() does nothing until it is
        // set again.
        if (finishTag) {
            super.finish();
            finishTag = false;
        }
    }
}
