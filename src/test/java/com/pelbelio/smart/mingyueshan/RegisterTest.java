/*
 * Walks the two account-creation flows that start from the login screen: registering a new number
 * and resetting a forgotten password. Each test opens the login screen through loginScreen and
 * keeps its controller, so the finished register or reset screen's result can be delivered back.
 * logsInFilledIn then checks that the returned account fills both fields in password mode and logs
 * in. The check tests trace the order of each form's messages, from local checks to the server's
 * answer.
 */
package com.pelbelio.smart.mingyueshan;

import android.widget.EditText;

import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.ui.mine.ForgetPasswordActivity;
import com.pelbelio.smart.mingyueshan.ui.mine.MysLoginActivity;
import com.pelbelio.smart.mingyueshan.ui.mine.MysRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Registering and resetting a forgotten password, both ending on the login screen filled in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AccountFlow {

    /**
     * Opens the login screen from the avatar on startApp(2) and ticks the privacy box before
     * returning its controller.
     */
    private ActivityController<MysLoginActivity> loginScreen() {
        click(startApp(2), R.id.iv_mys_avatar);
        ActivityController<MysLoginActivity> login = following(MysLoginActivity.class);
        click(login.get(), R.id.privcy_check);
        return login;
    }

    /** The login screen, handed the account back, is in password mode and filled in: it logs in. */
    private void logsInFilledIn(ActivityController<MysLoginActivity> login, String username, String password, String mobile) throws Exception {
        // Hands the finished screen's result to the login screen before its fields are read.
        deliver(login);
        assertEquals(username, ((EditText) login.get().findViewById(R.id.et_username)).getText().toString());
        assertEquals(password, ((EditText) login.get().findViewById(R.id.et_password)).getText().toString());
        // The password-login section is shown, not the code-login one.
        assertTrue(login.get().findViewById(R.id.ll_login_by_password).isShown());
        answers(login.get(), R.id.btn_login, "登录成功");
        // A successful login writes the account's mobile into MYSAPP.mysToken.
        assertEquals(mobile, MYSAPP.mysToken.getMember_mobile());
    }

    @Test
    public void registerThenLogInWithTheNewAccount() throws Exception {
        ActivityController<MysLoginActivity> login = loginScreen();
        click(login.get(), R.id.register_text);
        MysRegisterActivity register = follow(MysRegisterActivity.class);
        // The SMS code is obtained and entered before the other fields, mirroring the order the
        // form checks.
        smsCode(register, "13900000501");
        type(register, R.id.et_name, "yueke501");
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_repeat_password, "abc123");
        click(register, R.id.btn_register);
        // The registration answer arrives asynchronously; the register screen closes once it is
        // handled.
        StandInServer.waitFor(register::isFinishing);
        logsInFilledIn(login, "yueke501", "abc123", "13900000501");
    }

    @Test
    public void registerChecksTheCodeFirstThenTheForm() throws Exception {
        click(loginScreen().get(), R.id.register_text);
        MysRegisterActivity register = follow(MysRegisterActivity.class);
        // Register checks in this order: mobile, code, the server's verdict on the code, and only
        // then the two passwords.
        answers(register, R.id.btn_register, "请输入手机号");
        type(register, R.id.et_mobile, "13900000502");
        answers(register, R.id.btn_register, "请输入验证码");
        type(register, R.id.et_captcha, "99999x");
        // 99999x is sent and refused by the server with 验证码错误或已过期.
        answers(register, R.id.btn_register, "验证码错误或已过期");
        smsCode(register, "13900000502");
        type(register, R.id.et_name, "yueke502");
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_repeat_password, "abc124");
        // abc123 against abc124 is refused with 两次输入的密码不一致.
        answers(register, R.id.btn_register, "两次输入的密码不一致，请重新输入！");
    }

    @Test
    public void aForgottenPasswordIsResetThenUsed() throws Exception {
        // logIn makes the number a known account, and loggedOutUser logs it out again, so the
        // reset has an account to change.
        logIn("13900000601");
        loggedOutUser();
        ActivityController<MysLoginActivity> login = loginScreen();
        click(login.get(), R.id.forget_password_text);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        smsCode(forget, "13900000601");
        type(forget, R.id.et_password, "newpw601");
        answers(forget, R.id.btn_forget_password, "密码修改成功！");
        // A successful reset closes the reset screen, and the number itself becomes the username
        // handed back.
        assertTrue(forget.isFinishing());
        logsInFilledIn(login, "13900000601", "newpw601", "13900000601");
    }

    @Test
    public void resetChecksTheFieldsAndTheNumber() throws Exception {
        click(loginScreen().get(), R.id.forget_password_text);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        // Reset checks the mobile first, then the password, then the code, and finally asks the
        // server.
        answers(forget, R.id.btn_forget_password, "请输入您的手机号");
        // Ten digits fail with 请输入正确的手机号; the eleven-digit number below passes.
        type(forget, R.id.et_mobile, "1390000060");
        answers(forget, R.id.btn_forget_password, "请输入正确的手机号");
        type(forget, R.id.et_mobile, "13900000602");
        answers(forget, R.id.btn_forget_password, "请输入密码");
        type(forget, R.id.et_password, "newpw602");
        answers(forget, R.id.btn_forget_password, "请输入验证码");
        smsCode(forget, "13900000602");
        // 13900000602 was never logged in, so the server answers 该手机号未注册.
        answers(forget, R.id.btn_forget_password, "该手机号未注册");
    }
}
