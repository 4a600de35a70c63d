/*
 * Login screen with two modes, account plus password or phone plus SMS code, and an Alipay option.
 * `currentLoginType` picks which panels initView shows, and the toggle flips it and rebuilds the
 * view. Every successful login path hands the returned token to LoginService, loads the profile,
 * posts a LoginEvent and closes the screen. `finish` is gated by `finishTag`, so the screen closes
 * only after a back action or a completed login. The SMS countdown works as in the password
 * recovery screen and is cancelled in onDestroy.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.TokenBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.ActivityLoginBinding;
import com.pelbelio.smart.dazhu.event.LoginEvent;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseLoginActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.PhoneUtil;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseLoginActivity<ActivityLoginBinding> {
    /* 登录类型：1-短信验证码,2-密码 */
    private int currentLoginType = SDZConfig.LOGIN_TYPE_PASSWORD;

    /* 处理标识 */
    private final Handler handler = new Handler();

    /* 处理事件 */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The first tick gives count 1 and shows 59, and the sixtieth resets the label and
            // count, about 59 seconds after sending. The button stays unclickable until then.
            count++;
            if (count < 60) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCaptcha.setText("重新获取(" + (60 - count) + ")");
                        binding.tvCaptcha.setClickable(false);
                    }
                });
                handler.postDelayed(runnable, 1000); // 1秒后执行下一步操作
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCaptcha.setText("获取验证码");
                        count = 0;
                        binding.tvCaptcha.setClickable(true);
                    }
                });
            }
        }
    };

    /* 计数 */
    private int count;

    /* 离开 */
    private boolean finishTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    protected void thirdLoginSuccessCallback(String platform, String code) {
        doLoginByThirdPlatform(platform, code);
    }

    @Override
    protected void transferStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    private void initView() {
        // All four panels are hidden first, so when initView runs again after a mode switch only
        // the new mode's pair stays visible.
        binding.llLoginByPhone.setVisibility(View.GONE);
        binding.llLoginByAccount.setVisibility(View.GONE);
        binding.llLoginByValidateCode.setVisibility(View.GONE);
        binding.llLoginByPassword.setVisibility(View.GONE);

        binding.titleBar.getLeftImageButton().setOnClickListener(view -> {
            // The flag must be set before calling finish(), or the override below ignores the
            // call.
            finishTag = true;
            finish();
        });

        binding.ivLoginZfb.setOnClickListener(view -> getAlipayLoginAuth());

        if (currentLoginType == SDZConfig.LOGIN_TYPE_VALIDATE_CODE) {
            binding.llLoginByPhone.setVisibility(View.VISIBLE);
            binding.llLoginByValidateCode.setVisibility(View.VISIBLE);
        } else if (currentLoginType == SDZConfig.LOGIN_TYPE_PASSWORD) {
            binding.llLoginByAccount.setVisibility(View.VISIBLE);
            binding.llLoginByPassword.setVisibility(View.VISIBLE);
        }

        if (currentLoginType == SDZConfig.LOGIN_TYPE_VALIDATE_CODE) {
            binding.tvChangeLoginType.setText("账号密码登录");
        } else {
            binding.tvChangeLoginType.setText("手机号登录");
        }

        // Flips between the two modes, then reruns initView, which resets visibility and labels
        // and rebinds every listener on the views.
        binding.tvChangeLoginType.setOnClickListener(view -> {
            if (currentLoginType == SDZConfig.LOGIN_TYPE_VALIDATE_CODE) {
                currentLoginType = SDZConfig.LOGIN_TYPE_PASSWORD;
                binding.tvChangeLoginType.setText("账号密码登录");
            } else if (currentLoginType == SDZConfig.LOGIN_TYPE_PASSWORD) {
                currentLoginType = SDZConfig.LOGIN_TYPE_VALIDATE_CODE;
                binding.tvChangeLoginType.setText("手机号登录");
            }

            initView();
        });

        binding.tvRegisterAccount.setOnClickListener(view -> {
            Intent intent = new Intent(this, RegisterActivity.class);
            startActivity(intent);
        });

        binding.tvForgetPassword.setOnClickListener(view -> {
            Intent intent = new Intent(this, ForgetPasswordActivity.class);
            startActivity(intent);
        });

        /* 密码显示逻辑 */
        binding.ivShowHidePassword.setOnClickListener(view -> {
            HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
            binding.etPassword.setTransformationMethod(method);
        });

        binding.tvCaptcha.setOnClickListener(view -> getCaptcha());

        // Password mode goes to the password login; any other mode value goes to the SMS code
        // login.
        binding.btnLogin.setOnClickListener(view -> {
            if (currentLoginType == SDZConfig.LOGIN_TYPE_PASSWORD) {
                doLoginByPassword();
            } else {
                doLoginByCaptcha();
            }
        });

        /* 密码显示逻辑 */
        binding.ivShowHidePassword.setOnClickListener(view -> {
            // Compares by identity with the shared PasswordTransformationMethod instance. If the
            // field is masked, it reveals the text and shows the open icon; in any other state it
            // masks again and shows the closed icon.
            if (binding.etPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                binding.ivShowHidePassword.setImageResource(R.mipmap.ic_show_password);
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivShowHidePassword.setImageResource(R.mipmap.ic_hide_password);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    /**
     * 三方登录
     *
     * @param platform 平台
     * @param usercode 授权code
     */
    private void doLoginByThirdPlatform(String platform, String usercode) {
        // On success the token goes to LoginService.loginCallback before getMineData, so the
        // profile request runs after the login result is stored.
        NetworkManager.getInstance().loginByThirdPlatform(platform, usercode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<TokenBean>>(this, true) {
                    @Override
                    public void onNext(BaseObjectModel<TokenBean> objectModel) {
                        super.onNext(objectModel);

                        LoginService.getInstance().loginCallback(objectModel.data);

                        /* 拿个人资料 */
                        getMineData();
                    }
                });
    }

    /**
     * 密码登录
     */
    private void doLoginByPassword() {
        // Only emptiness is checked. Both values are trimmed, so leading and trailing spaces in
        // the password are not sent.
        String username = binding.etUsername.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();

        if (TextUtils.isEmpty(username)) {
            ToastUtils.show("请输入您的账号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入您的密码");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        NetworkManager.getInstance().loginByPassword(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<TokenBean>>(this, true) {
                    @Override
                    public void onNext(BaseObjectModel<TokenBean> objectModel) {
                        super.onNext(objectModel);

                        LoginService.getInstance().loginCallback(objectModel.data);

                        /* 拿个人资料 */
                        getMineData();
                    }
                });
    }

    /**
     * 验证码登录
     */
    private void doLoginByCaptcha() {
        // Checks run in order: empty number, invalid number, empty code; the first failure shows a
        // toast and returns before any request.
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

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("captcha", captcha);
        NetworkManager.getInstance().loginByCaptcha(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<TokenBean>>(this, true) {
                    @Override
                    public void onNext(BaseObjectModel<TokenBean> objectModel) {
                        super.onNext(objectModel);

                        LoginService.getInstance().loginCallback(objectModel.data);

                        /* 拿个人资料 */
                        getMineData();
                    }
                });
    }

    /**
     * Saves the profile in SDZApp.data. If the profile has no mobile number, it opens the personal
     * data page, but the LoginEvent and the close of this screen happen either way. finishTag is
     * set first so the gated finish() actually runs.
     */
    private void getMineData() {
        LoginService.getInstance().getUserProfile(data -> {
            SDZApp.data = data;
            if (TextUtils.isEmpty(data.getMobile())) {
                ActivityUtil.goToPersonalData(currentActivity);
            }

            /* 发送登录事件 */
            EventBus.getDefault().post(new LoginEvent());

            /* 结束页面 */
            finishTag = true;
            finish();
        });
    }

    /**
     * 获取验证码
     */
    private void getCaptcha() {
        // Uses the same number checks as the code login, but calls loginSmsSend.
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
        NetworkManager.getInstance().loginSmsSend(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel objectModel) {
                        super.onNext(objectModel);

                        showToast("验证码发送成功");
                        // Starts the countdown only after the server accepts the send request.
                        handler.post(runnable);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Set before super, because the default back handling calls finish(), which would
        // otherwise be ignored.
        finishTag = true;
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // A finish() call made while the flag is false does nothing. After a real finish the flag
        // is cleared, so later calls are ignored again.
        if (finishTag) {
            super.finish();
            finishTag = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting countdown so no tick touches the binding after destruction.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
