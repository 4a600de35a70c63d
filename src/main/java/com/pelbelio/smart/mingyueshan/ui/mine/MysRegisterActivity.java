/*
 * Registers a new account from a mobile number, an SMS code, a name and a password. Tapping the
 * code label checks the number, requests an SMS and starts a 60-step countdown that blocks further
 * taps. Tapping register first has the server verify the code; only a true answer leads to the
 * local field checks and then the registration request. On success the login screen opens with the
 * name and password as extras and this screen closes. A finishTag flag gates finish(), so every
 * path that should close the screen sets it first.
 */
package com.pelbelio.smart.mingyueshan.ui.mine;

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
import com.pelbelio.smart.mingyueshan.databinding.MysActivityRegisterBinding;
import com.pelbelio.smart.mingyueshan.network.MysBaseSubscriber;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.pelbelio.smart.mingyueshan.ui.base.BaseLoginActivity;
import com.pelbelio.smart.dazhu.utils.PhoneUtil;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MysRegisterActivity extends BaseLoginActivity<MysActivityRegisterBinding> {

    /**
     * Registered in initView during onCreate, since result launchers must be registered before the
     * activity is started; a RESULT_OK result closes this screen.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Set to true just before each intended close; finish() does nothing while it is false and
     * clears it after closing.
     */
    private boolean finishTag;

    /**
     * Countdown steps done so far; it is 0 when idle and is reset by the runnable's last step.
     */
    private int count;

    /**
     * Created while the activity is constructed, so countdown steps run on that thread's looper;
     * onDestroy removes any pending step.
     */
    private final Handler handler = new Handler();

    /**
     * One countdown step, first posted right after the SMS request succeeds and then reposted
     * every 1000 ms. Example: the first run makes count 1 and shows 59, the 59th run shows 1, and
     * the 60th run, about 59 seconds after the first, restores the label, zeroes count and makes
     * the label clickable again.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {

            ++count;

            if (count < 60) {

                // Steps already run on the main thread, so this block runs at once; it keeps the
                // label unclickable for the whole countdown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCaptcha.setText("重新获取(" + (60 - count) + ")");
                        binding.tvCaptcha.setClickable(false);
                    }
                });

                // Reposting happens only in this branch, so the chain stops by itself after the
                // 60th step.
                handler.postDelayed(this, 1000);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is used right after super.onCreate, so it must already be set by then.
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown step so none runs after the screen is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected void transferStatusBar() {
        // Keeps content clear of the system bars and uses dark status bar icons to suit a light
        // background.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected MysActivityRegisterBinding getViewBinding() {
        return MysActivityRegisterBinding.inflate(getLayoutInflater());
    }

    private void initView() {

        binding.titleBar.getLeftImageButton().setOnClickListener(view -> {

            // Setting the flag first is what lets the overridden finish() actually close the
            // screen.
            finishTag = true;
            finish();

        });
        binding.tvCaptcha.setOnClickListener(view -> getCaptcha());
        // The register button starts with the server-side code check, not with local validation;
        // see checkMobile.
        binding.btnRegister.setOnClickListener(view -> checkMobile());

        binding.ivNewPassword.setOnClickListener(view -> {

            // The check compares by identity with the shared masking instance: masked text
            // switches to plain display with the show icon, and anything else is masked again.
            if (binding.etPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {

                binding.ivNewPassword.setImageResource(R.mipmap.ic_show_password);
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {

                binding.ivNewPassword.setImageResource(R.mipmap.ic_hide_password);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        // Same toggle for the repeat-password field and its icon.
        binding.ivAginPassword.setOnClickListener(view -> {

            if (binding.etRepeatPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {

                binding.ivAginPassword.setImageResource(R.mipmap.ic_show_password);
                binding.etRepeatPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {

                binding.ivAginPassword.setImageResource(R.mipmap.ic_hide_password);
                binding.etRepeatPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

            // Any other result code leaves the screen open.
            if (result.getResultCode() != RESULT_OK) return;

            finishTag = true;
            finish();
        });

    }

    /**
     * Runs only after the server has accepted the code. Checks stop at the first failure with a
     * toast, in this order: name, password, repeat password, equal passwords, mobile present,
     * mobile passing PhoneUtil.isPhone; when all pass, validCaptcha sends the registration.
     */
    private void doRegister() {

        String mobile = binding.etMobile.getText().toString().trim();//手机号码
        String name = binding.etName.getText().toString().trim();//姓名
        String password = binding.etPassword.getText().toString().trim();//密码
        String repeatPassword = binding.etRepeatPassword.getText().toString().trim();//确认密码
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入您的用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入您的密码");
            return;
        }
        if (TextUtils.isEmpty(repeatPassword)) {
            ToastUtils.show("请再次确认输入您的密码");
            return;
        }
        // Both values were trimmed, so passwords that differ only by leading or trailing spaces
        // count as equal.
        if (!TextUtils.equals(password, repeatPassword)) {

            ToastUtils.show("两次输入的密码不一致，请重新输入！");
            return;
        }

        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入您的手机号");
            return;
        }
        if (!PhoneUtil.isPhone(mobile)) {

            ToastUtils.show("请输入正确的手机号");
            return;
        }

        validCaptcha();//注册

    }

    /**
     * Sends the registration request: the fields are read again from the views and posted under
     * member_name, member_passwd, repassword and member_mobile.
     */
    private void validCaptcha() {

        String mobile = binding.etMobile.getText().toString().trim();//手机号码
        String name = binding.etName.getText().toString().trim();//姓名
        String password = binding.etPassword.getText().toString().trim();//密码
        String repeatPassword = binding.etRepeatPassword.getText().toString().trim();//确认密码

        Map<String, Object> map = new HashMap<>();
        map.put("member_name", name);
        map.put("member_passwd", password);
        map.put("repassword", repeatPassword);
        map.put("member_mobile", mobile);

        // Raised before the request and lowered only in the success branch below, so it stays true
        // after a failed attempt.
        MYSAPP.isRegister = true;

        // The request runs on the IO scheduler and results arrive on the main thread, so onNext
        // may touch views directly.
        MysNetworkManager.getTokenInstance().mingYueShanregister(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<DataMsg>(this, true) {
                    @Override
                    public void onNext(DataMsg model) {
                        super.onNext(model);

                        // Only an exact "success" message counts as registered; any other message
                        // is shown as a toast.
                        if (model.getMessage().toString().equals("success")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("username", name);
                            bundle.putString("password", password);

                            // Hands the new credentials to the login screen as username and
                            // password extras.
                            Intent intent = new Intent(currentActivity, MysLoginActivity.class);
                            intent.putExtras(bundle);
                            MYSAPP.isRegister = false;
                            startActivity(intent);
                            finishTag = true;
                            finish();
                        } else {
                            showToast(model.getMessage().toString());
                        }
                    }
                });
    }

    /**
     * Checks the mobile number the same way doRegister does, then asks the server to send an SMS
     * code to it.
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

        Map<String, Object> map = new HashMap<>();
        // Set before the request and not cleared in this class.
        MYSAPP.isLoginByCaptcha = true;
        map.put("mobile", mobile);
        MysNetworkManager.getTokenInstance().loginSmsSendMys(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel model) {
                        super.onNext(model);
                        showToast("验证码发送成功");
                        // The countdown starts only after the server answers, so the label stays
                        // clickable while the request is in flight.
                        handler.post(runnable);
                    }
                });
    }

    /**
     * Checks only that mobile and code are non-empty before asking the server to verify the code;
     * the number's format is checked later, in doRegister.
     */
    private void checkMobile() {

        String mobile = binding.etMobile.getText().toString().trim();
        String captcha = binding.etCaptcha.getText().toString().trim();

        if (TextUtils.isEmpty(mobile)) {

            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {

            showToast("请输入验证码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", captcha);

        MysNetworkManager.getInstance().checkCaptcha(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<DataMsg>(this, true) {
                    @Override
                    public void onNext(DataMsg model) {
                        super.onNext(model);

                        // Data equal to "true" proceeds to doRegister, null data shows the server
                        // message, and any other non-null data does nothing.
                        if (model.getData() != null) {

                            if (model.getData().toString().equals("true")) {
                                doRegister();//注册
                            }

                        } else {
                            ToastUtils.show(model.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onBackPressed() {

        // Lets the base back handling reach finish() through the gate.
        finishTag = true;

        super.onBackPressed();
    }

    @Override
    public void finish() {

        // A finish() call without the flag set is ignored; the flag is cleared after closing, so
        // each close must set it again.
        if (finishTag) {

            super.finish();
            finishTag = false;
        }
    }
}
