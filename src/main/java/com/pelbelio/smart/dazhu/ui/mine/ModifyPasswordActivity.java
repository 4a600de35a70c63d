/*
 * Lets a signed-in user change their password. Each of the three fields has an eye icon that
 * switches between masked and plain text. modifyPassword checks the inputs in a fixed order and
 * stops at the first failure with a toast. Only input that passes every check is sent as the old
 * and new password. validatePasswdComplexity counts how many of four character classes the new
 * password uses. On success the activity opens BindPhoneSuccessActivity and finishes itself.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.databinding.ActivityModifyPasswordBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改密码
 */

public class ModifyPasswordActivity extends BaseActivity<ActivityModifyPasswordBinding> {

    @Override
    protected ActivityModifyPasswordBinding getViewBinding() {
        return ActivityModifyPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate has to set the binding's root as the content view before initView, because
        // initView attaches listeners to views inside it.
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        binding.ivOldPassword.setOnClickListener(view -> {
            // Checks whether the field uses the shared PasswordTransformationMethod instance. If
            // it does, the text is shown and the icon changes; otherwise masking is restored. The
            // two handlers below follow the same pattern for their fields.
            if (binding.etOldPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                binding.ivOldPassword.setImageResource(R.mipmap.ic_show_password);
                binding.etOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivOldPassword.setImageResource(R.mipmap.ic_hide_password);
                binding.etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        binding.ivNewPassword.setOnClickListener(view -> {
            if (binding.etNewPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                binding.ivNewPassword.setImageResource(R.mipmap.ic_show_password);
                binding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivNewPassword.setImageResource(R.mipmap.ic_hide_password);
                binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        binding.ivAgainPassword.setOnClickListener(view -> {
            if (binding.etAgainPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                binding.ivAgainPassword.setImageResource(R.mipmap.ic_show_password);
                binding.etAgainPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivAgainPassword.setImageResource(R.mipmap.ic_hide_password);
                binding.etAgainPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        binding.btnConfirm.setOnClickListener(view -> modifyPassword());
    }

    private void modifyPassword() {
        // All three inputs are trimmed, so leading and trailing spaces never count toward length,
        // complexity or the match check.
        String oldPassword = binding.etOldPassword.getText().toString().trim();
        String newPassword = binding.etNewPassword.getText().toString().trim();
        String againPassword = binding.etAgainPassword.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword)) {
            showToast("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            showToast("请输入新密码");
            return;
        }
        // The length limit is inclusive: 8 and 16 characters pass, 7 and 17 fail.
        if (newPassword.length() < 8 || newPassword.length() > 16) {
            showToast("新密码长度在8-16位");
            return;
        }
        // For example, "abcdefgh" scores 1 and is rejected, while "abcd1234" scores 2 and passes.
        if (validatePasswdComplexity(newPassword) < 2) {
            showToast("新密码需包含大小写字母、数字和符号其中2项");
            return;
        }
        // The match check comes last, so a confirmation that differs only in spaces at either end
        // still matches after trimming.
        if (!newPassword.equals(againPassword)) {
            showToast("两次新密码不一致");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("password", oldPassword);
        params.put("new_password", newPassword);
        NetworkManager.getInstance().modifyPassword(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel data) {
                        super.onNext(data);
                        // The screen opened next is BindPhoneSuccessActivity. finish then removes
                        // this screen from the back stack.
                        startActivity(new Intent(currentActivity, BindPhoneSuccessActivity.class));
                        finish();
                    }
                });
    }

    //判断密码复杂度, A~Z; a~z; 0~9; 非数字字母; 需包含其中2项以上
    private int validatePasswdComplexity(String passwd) {
        // Returns a score from 0 to 4, one point for each character class present. For example,
        // "Ab1!xxxx" scores 4 and "ABCD1234" scores 2.
        int verifyScore = 0;
        //包含大写字母
        int upperCount = passwd.length() - passwd.replaceAll("[A-Z]", "").length();
        // Each class count is the length lost when that class is removed with replaceAll. Only
        // whether it is above zero matters, not the count itself.
        if (upperCount > 0) {
            verifyScore++;
        }
        //包含小写字母
        int lowerCount = passwd.length() - passwd.replaceAll("[a-z]", "").length();
        if (lowerCount > 0) {
            verifyScore++;
        }
        //包含数字
        int digitCount = passwd.length() - passwd.replaceAll("[0-9]", "").length();
        if (digitCount > 0) {
            verifyScore++;
        }
        //包含非数字字母的符号
        int symbolCount = passwd.replaceAll("[0-9A-Za-z]", "").length();
        // Anything outside ASCII letters and digits counts as a symbol, including inner spaces and
        // non-Latin characters.
        if (symbolCount > 0) {
            verifyScore++;
        }
        return verifyScore;
    }
}
