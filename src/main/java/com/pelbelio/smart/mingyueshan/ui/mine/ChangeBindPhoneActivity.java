/*
 * Changes the account's bound mobile through three checks. A graphical code is drawn locally by
 * RxCaptcha and compared in memory, an SMS code is sent by loginSmsSendMys, and checkCaptcha
 * verifies it on the server. On a "true" reply the new mobile is written into mobileBundle, the
 * extras passed in by the caller. If those extras hold a "bindMobile" key, LoginMysBackGround logs
 * in again with the new mobile and opens MysMainActivityBackup; otherwise MysPersonalDataActivity
 * opens with the bundle. The SMS countdown and the finishTag guard on finish() work as in
 * CancellationValidateActivity.
 */
package com.pelbelio.smart.mingyueshan.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.pelbelio.smart.mingyueshan.MysMainActivityBackup;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.mingyueshan.bean.DataMsg;
import com.pelbelio.smart.mingyueshan.bean.MysMineBean;
import com.pelbelio.smart.mingyueshan.databinding.MysActivityChangeBindPhoneBinding;
import com.pelbelio.smart.mingyueshan.network.MysBaseSubscriber;
import com.pelbelio.smart.mingyueshan.network.MysLoginService;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.pelbelio.smart.mingyueshan.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.PhoneUtil;
import com.pelbelio.smart.dazhu.utils.RxCaptcha;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeBindPhoneActivity extends BaseActivity<MysActivityChangeBindPhoneBinding> {

    private boolean finishTag;
    /**
     * Code of the image now shown. Each regeneration replaces it, so a typed code must match the
     * latest image.
     */
    private String graphicalCaptcha = "";
    private int count;
    /**
     * Extras from the launching intent, possibly null. Its "bindMobile" key picks the login path,
     * and on success it receives the new "mobile".
     */
    private Bundle mobileBundle;
    private final Handler handler = new Handler();
    // Counts down 60 seconds before the captcha can be requested again
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            count++;
            if (count < 60) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCaptcha.setText("重新获取(" + (60 - count) + ")");
                        binding.tvCaptcha.setClickable(false);
                    }
                });
                handler.postDelayed(runnable, 1000);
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
    protected MysActivityChangeBindPhoneBinding getViewBinding() {
        return MysActivityChangeBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        mobileBundle = getIntent().getExtras();
        initView();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> {
            // Forwards the incoming extras back to the personal data screen when there are any.
            if (mobileBundle != null) {
                startActivity(new Intent().setClass(this, MysPersonalDataActivity.class).putExtras(mobileBundle));
            } else {
                startActivity(new Intent().setClass(this, MysPersonalDataActivity.class));
            }
            finishTag = true;
            finish();
        });
        binding.ivGraphicalCaptcha.setOnClickListener(view -> {
            createGraphicalCaptcha();
        });
        binding.tvCaptcha.setOnClickListener(view -> {
            getCaptcha();
        });
        binding.btnNext.setOnClickListener(view -> {
            doChangeBindPhone();
        });
        // Draws the first image during setup, so graphicalCaptcha holds a real code before Next
        // can be pressed.
        createGraphicalCaptcha();
    }

    private void doChangeBindPhone() {
        String mobile = binding.etMobile.getText().toString().trim();
        // This local shadows the field; the comparison below uses this.graphicalCaptcha as the
        // expected code.
        String graphicalCaptcha = binding.etGraphicalCaptcha.getText().toString().trim();
        String captcha = binding.etCaptcha.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入新手机号");
            return;
        }
        // The same-number, graphical and SMS checks run only when the token holds a mobile.
        // Otherwise any non-empty mobile goes to checkCaptcha with whatever code was typed,
        // possibly empty.
        if (MYSAPP.mysToken.getMember_mobile() != null) {
            if (mobile.equals(MYSAPP.mysToken.getMember_mobile())) {
                showToast("与旧手机号一样，不需要修改哦");
                return;
            }
            if (TextUtils.isEmpty(graphicalCaptcha)) {
                showToast("请输入图形验证码");
                return;
            }
            // Exact, case-sensitive match: an image reading aB3x with input ab3x is rejected.
            if (!this.graphicalCaptcha.equals(graphicalCaptcha)) {
                showToast("图形验证码不正确");
                return;
            }
            if (TextUtils.isEmpty(captcha)) {
                showToast("请输入验证码");
                return;
            }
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
                        if (null != model.getData()) {
                            if (model.getData().toString().equals("true")) {
                                showToast("修改成功！");
                                // Creates the bundle when the screen was opened without extras, so
                                // the new mobile can always be passed on.
                                if (mobileBundle != null) {
                                    mobileBundle.putString("mobile", mobile);
                                } else {
                                    mobileBundle = new Bundle();
                                    mobileBundle.putString("mobile", mobile);
                                }
                                // Only the presence of the key matters, not its value.
                                if (mobileBundle.containsKey("bindMobile")) {
                                    // Logs in again with the current token's openid, unionid,
                                    // nickname and avatar plus the new mobile.
                                    LoginMysBackGround(MYSAPP.mysToken.getOpenid(), MYSAPP.mysToken.getUnionid(), MYSAPP.mysToken.getNickname().toString(), mobile, MYSAPP.mysToken.getHeadimgurl());
                                } else {
                                    startActivity(new Intent().setClass(ChangeBindPhoneActivity.this, MysPersonalDataActivity.class).putExtras(mobileBundle));
                                    // finishTag is set first because finish() would otherwise
                                    // ignore the call.
                                    finishTag = true;
                                    currentActivity.finish();
                                }
                            } else {
                                showToast("验证失败");
                            }
                        } else {
                            showToast(model.getMessage().toString());
                        }
                    }

                });
    }

    /**
     * Posts the account fields to the third-party login request, sending a null unionid or mobile
     * as an empty string. Key names such as "nikename" are the request's own.
     */
    private void LoginMysBackGround(String openid, String unnuid, String name, String mobile, String head) {
        Map<String, Object> map = new HashMap<>();
        map.put("openid", openid);
        map.put("unionid", unnuid == null ? "" : unnuid);
        map.put("nikename", name);
        map.put("mobile", mobile == null ? "" : mobile);
        map.put("member_avatar", head);
        MysNetworkManager.getInstance()
                .mysloginByWeChatEnd(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<BaseObjectModel<MysMineBean>>(this, true) {
                    @Override
                    public void onNext(BaseObjectModel<MysMineBean> model) {
                        if (model != null) {
                            super.onNext(model);
                        }
                        // The returned bean replaces both the shared token and the profile data,
                        // so later screens read the server's copy.
                        MYSAPP.mysToken = model.data;
                        MYSAPP.data = model.data;
                        // MysLoginService is told of the new login before the main screen opens.
                        MysLoginService.getInstance().loginCallback(MYSAPP.mysToken);
                        startActivity(new Intent().setClass(ChangeBindPhoneActivity.this, MysMainActivityBackup.class));
                        // Clears the bundle so this instance holds no stale "bindMobile" or
                        // mobile.
                        mobileBundle = null;
                        finishTag = true;
                        finish();
                    }
                });
    }

    /**
     * Draws a character code on a transparent background into the image view and keeps that code
     * for the Next check. Each tap on the image calls this again.
     */
    private void createGraphicalCaptcha() {
        RxCaptcha mRxCaptcha = RxCaptcha.getInstance(RxCaptcha.TYPE.CHARS)
                .backColor(getResources().getColor(android.R.color.transparent));
        binding.ivGraphicalCaptcha.setImageBitmap(mRxCaptcha.createBitmap());
        graphicalCaptcha = mRxCaptcha.getCode();
    }

    /**
     * Sends an SMS code to a mobile that differs from the token's, is non-empty and passes
     * PhoneUtil.isPhone. The graphical code is not checked here, only at Next.
     */
    private void getCaptcha() {
        String mobile = binding.etMobile.getText().toString().trim();
        // The same-as-old check runs before the empty check. An empty input matches here only if
        // the token's mobile is also empty.
        if (mobile.equals(MYSAPP.mysToken.getMember_mobile())) {
            showToast("与旧手机号一样，不需要修改哦");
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
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        MysNetworkManager.getInstance().loginSmsSendMys(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel model) {
                        super.onNext(model);
                        showToast("验证码发送成功");
                        // Resets the static apiInterface shared by every MysNetworkManager caller
                        // after a successful send.
                        MysNetworkManager.apiInterface = null;
                        handler.post(runnable);
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // Unlike the title-bar arrow, the back key opens the personal data screen without
        // forwarding mobileBundle.
        startActivity(new Intent().setClass(this, MysPersonalDataActivity.class));
        finishTag = true;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Removes pending countdown ticks so none run against this destroyed activity's views.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    // Only closes when finishTag was set by an explicit close action
    @Override
    public void finish() {
        // Clearing finishTag after closing means any later finish() is ignored again until a close
        // path sets the flag.
        if (finishTag) {
            super.finish();
            finishTag = false;
        }
    }
}
