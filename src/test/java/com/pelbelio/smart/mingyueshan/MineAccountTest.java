package com.pelbelio.smart.mingyueshan;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelbelio.smart.dazhu.MainActivity;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.event.WXLoginSuccessEvent;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseThirdPlatformActivity;
import com.pelbelio.smart.dazhu.ui.mine.ForgetPasswordActivity;
import com.pelbelio.smart.dazhu.ui.mine.LoginActivity;
import com.pelbelio.smart.dazhu.ui.mine.RegisterActivity;
import com.pelbelio.smart.dazhu.ui.mine.ResetPasswordActivity;
import com.pelbelio.smart.dazhu.ui.mine.SetPasswordActivity;
import com.pelbelio.smart.dazhu.ui.mine.SystemSettingsActivity;
import com.pelbelio.smart.dazhu.ui.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import static com.pelbelio.smart.mingyueshan.AccountFlow.sms;
import static com.pelbelio.smart.mingyueshan.StandInServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的: the header, logging in, registering and recovering a password. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {
    /**
     * Unseeded, so each run draws different numbers.
     */
    private static final Random RND = new Random();
    private Application app;

    @Before
    public void reset() throws Exception {
        StandInServer.ensureRunning();
        app = RuntimeEnvironment.getApplication();
        // The service is initialised against this test's application before logout clears any
        // session an earlier test left.
        LoginService.getInstance().init(app).initToken();
        LoginService.getInstance().logout();
        freshEventBus();
    }

    /** The answers still on their way are handled here, not in the next test's set-up. */
    @After
    public void settle() throws Exception {
        StandInServer.settle();
    }

    /** EventBus is static and the pages of earlier tests stay registered: give each test its own bus. */
    static void freshEventBus() throws Exception {
        // Reflection nulls EventBus's private static defaultInstance; the next
        // EventBus.getDefault() builds a new bus with no subscribers from earlier tests.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A mobile number no user has yet. */
    static String freshMobile() {
        // "139" plus eight zero-padded digits gives eleven digits; a draw of 42 gives 13900000042.
        return "139" + String.format("%08d", RND.nextInt(100000000));
    }

    /** A test hook of the stand-in server (POST /_stub/...). */
    static void stubPost(String path) throws Exception {
        // getResponseCode is what actually sends the bodiless POST; any status but 200 fails the
        // calling test.
        HttpURLConnection post = (HttpURLConnection) new URL("http://api.scenic.example/_stub/" + path).openConnection();
        post.setRequestMethod("POST");
        assertEquals(200, post.getResponseCode());
    }

    static void click(Activity page, int id) {
        page.findViewById(id).performClick();
    }

    static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    static String text(Activity page, int id) {
        // Searches the whole window from the decor view.
        return text(page.getWindow().getDecorView(), id);
    }

    static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    static boolean shows(View in, String text) {
        return !MainTabsTest.texts(in, text, new ArrayList<>()).isEmpty();
    }

    /** Taps the shown view with this text (or the row holding it). */
    static void tap(View in, String text) {
        // The first shown match is tapped; no match makes get(0) throw.
        MainTabsTest.clickable(MainTabsTest.texts(in, text, new ArrayList<>()).get(0)).performClick();
    }

    static <T extends Activity> T open(Class<T> page, Intent intent) {
        // setup takes the page through create, start, resume and visible before it is returned.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Opens a page the way the app opens it, with a plain intent. */
    static <T extends Activity> T open(Class<T> page) {
        // The intent is built on the application and names only the class.
        return open(page, new Intent(RuntimeEnvironment.getApplication(), page));
    }

    /** Waits for the app to start this page (passing over the others it starts) and opens it. */
    static <T extends Activity> T next(Class<T> page) throws InterruptedException {
        return open(page, started(page));
    }

    static Intent started(Class<?> page) throws InterruptedException {
        // A one-element array lets the lambda hand its result out, since a lambda cannot assign a
        // local.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            // Each poll drains the queue; intents for other pages are dropped on the way, so a
            // later call cannot find them.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Intents with no component are skipped rather than compared.
                if (intent.getComponent() != null && page.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks and waits for the toast the click leads to. */
    static void clickForToast(Activity page, int id, String expected) throws Exception {
        // Clearing earlier toasts first means the wait below can only be ended by a toast from
        // this click.
        ShadowToast.reset();
        page.findViewById(id).performClick();
        // The wait ends on any toast; the latest one is then compared with the expected text.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(expected, toast());
    }

    /** The module's main page on its 我的 tab. */
    static ActivityController<MainActivity> mine() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) main.get().findViewById(R.id.vp_main)).setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void mineShowsTheLoggedOutHeaderThenLogsInWithPasswordAndShowsTheProfile() throws Exception {
        MainActivity main = mine().get();
        assertEquals("未登录", text(main, R.id.tv_nickname));
        // The banner view appears once its data has loaded, while the plain image stays hidden.
        waitFor(() -> main.findViewById(R.id.banner_mine).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.iv_banner).getVisibility());
        // Logged out, the personal data row opens the login page.
        click(main, R.id.fl_personal_data);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_username, "mingyue");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        // The badge only shows after login, once the profile and its message count have loaded;
        // its text must then parse as a positive number.
        waitFor(() -> main.findViewById(R.id.tv_message_count).getVisibility() == View.VISIBLE);
        assertEquals(SDZApp.data.getNickname(), text(main, R.id.tv_nickname));
        assertTrue(Integer.parseInt(text(main, R.id.tv_message_count)) > 0);
    }

    @Test
    public void loggingOutThroughTheSettingsHidesTheMessageBadge() throws Exception {
        // The session exists before 我的 is built, so the page opens logged in with the badge
        // showing.
        ModuleRulesTest.login("13800000001");
        MainActivity main = mine().get();
        StandInServer.settle(); // both profile loads of 我的 and their message counts have answered
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_message_count).getVisibility());
        click(main, R.id.ll_system_settings);
        click(next(SystemSettingsActivity.class), R.id.fl_change_account);
        // The logout button sits in the popup returned by MineListsTest.popup(); logging out there
        // must hide the badge on the main page that is still open.
        MineListsTest.popup().getContentView().findViewById(R.id.tv_logout).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.tv_message_count).getVisibility());
    }

    @Test
    public void logsInWithAnSmsCode() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // The mode toggle's label now offers password login, confirming the SMS form is active.
        click(login, R.id.tv_change_login_type);
        assertEquals("账号密码登录", text(login, R.id.tv_change_login_type));
        String mobile = freshMobile();
        type(login, R.id.et_mobile, mobile);
        clickForToast(login, R.id.tv_captcha, "验证码发送成功");
        // Idling lets the countdown write its first value after the send succeeds.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重新获取(59)", text(login, R.id.tv_captcha));
        // sms returns the code issued for this mobile, so the login is accepted.
        type(login, R.id.et_captcha, sms(mobile));
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        // A number no user had still ends logged in, with that number as the session's mobile.
        assertEquals(mobile, SDZApp.data.getMobile());
    }

    @Test
    public void logsInThroughTheWeChatCallback() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // the WeChat app answers through the app's wxapi entry activity, which posts the code
        EventBus.getDefault().post(new WXLoginSuccessEvent("wx-code-bound"));
        waitFor(login::isFinishing);
        // This code is the one bound to the seeded account, so the event logs in as that user.
        assertEquals("13800000001", SDZApp.data.getMobile());
    }

    /**
     * Used twice: bound to the account through NetworkManager, then handed back as the AliPay
     * app's answer.
     */
    static final String ALIPAY_RESULT = "success=true&result_code=200&auth_code=ali-code-1&user_id=2088000000000001";

    /** The AliPay app's answer, handed to the page as the SDK's auth thread hands it. */
    static void alipayAnswers(Activity page, String status, String result) throws Exception {
        // Reads the private mHandler of BaseThirdPlatformActivity and sends it a message with what
        // 1 and a map holding resultStatus and result as obj.
        Field handler = BaseThirdPlatformActivity.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", status);
        answer.put("result", result);
        ((Handler) handler.get(page)).obtainMessage(1, answer).sendToTarget();
    }

    @Test
    public void logsInWithAlipayToTheBoundAccount() throws Exception {
        ModuleRulesTest.login("13800000001");
        // The binding needs a logged-in user; toBlocking().first() waits for the server's answer
        // before the session is dropped.
        NetworkManager.getInstance().bindThirdPlatform("alipay", ALIPAY_RESULT).toBlocking().first();
        LoginService.getInstance().logout();
        try {
            LoginActivity login = open(LoginActivity.class);
            // the SDK is called with the server's auth string; without the AliPay app it fails
            clickForToast(login, R.id.iv_login_zfb, "支付失败");
            // A failed SDK call leaves the login page open.
            assertFalse(login.isFinishing());
            alipayAnswers(login, "9000", ALIPAY_RESULT);
            waitFor(login::isFinishing);
            assertEquals("13800000001", SDZApp.data.getMobile());
        } finally {
            // Unbinding in finally keeps the binding from reaching later tests, even when an
            // assertion above has failed.
            NetworkManager.getInstance().unBindThirdPlatform("alipay").toBlocking().first();
        }
    }

    @Test
    public void registersWithAnSmsCodeAndAPasswordThenLogsInWithIt() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_register_account);
        RegisterActivity register = next(RegisterActivity.class);
        // Each link opens WebActivity; web() reads that intent's title and URL.
        click(register, R.id.tv_user_agreement);
        assertEquals("用户协议" + SDZConfig.URL_USER_AGREEMENT, web());
        click(register, R.id.tv_privacy_policy);
        assertEquals("隐私政策" + SDZConfig.URL_PRIVACY_POLICY, web());
        // The agreement must be ticked before registering, as the checks test shows.
        click(register, R.id.ll_agreement);
        String mobile = freshMobile();
        codeThenPassword(register, R.id.btn_register, SetPasswordActivity.class, R.id.btn_complete_register, mobile, "注册成功");
        // The first login page is still open and takes the new password.
        logInWithPassword(login, mobile, "abc12345");
    }

    /** Mobile and SMS code on the first page, the password twice on the page it opens for a result; both close. */
    static void codeThenPassword(Activity first, int next, Class<? extends Activity> second, int done, String mobile,
                                 String toast) throws Exception {
        // The mobile, the sent code and the typed code must all be in place before the first
        // page's submit button opens the second page.
        type(first, R.id.et_mobile, mobile);
        clickForToast(first, R.id.tv_captcha, "验证码发送成功");
        type(first, R.id.et_captcha, sms(mobile));
        click(first, next);
        // The request intent is kept so its result can be handed back to the first page.
        Intent request = started(second);
        Activity page = open(second, request);
        type(page, R.id.et_password, "abc12345");
        type(page, R.id.et_again_password, "abc12345");
        clickForToast(page, done, toast);
        assertTrue(page.isFinishing());
        // Robolectric does not pass the second page's result back by itself; receiveResult
        // delivers RESULT_OK, and the first page must finish on it.
        shadowOf(first).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(first.isFinishing());
    }

    private static String web() throws Exception {
        Intent web = started(WebActivity.class);
        // Title and URL are joined so one comparison checks both.
        return web.getStringExtra("BUNDLE_PAGE_TITLE") + web.getStringExtra("BUNDLE_WEB_URL");
    }

    static void logInWithPassword(LoginActivity login, String username, String password) throws Exception {
        type(login, R.id.et_username, username);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        // Finishing is not enough; LoginService must report a session as well.
        assertTrue(LoginService.getInstance().isLogin());
    }

    @Test
    public void recoversAForgottenPasswordThenLogsInWithIt() throws Exception {
        String mobile = freshMobile();
        // The number must belong to a user before recovery, since the checks test shows a fresh
        // number refused as unregistered; logging in with it first provides that user.
        ModuleRulesTest.login(mobile);
        LoginService.getInstance().logout();
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_forget_password);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        codeThenPassword(forget, R.id.btn_forget_password, ResetPasswordActivity.class, R.id.btn_reset_password, mobile, "密码找回成功");
        logInWithPassword(login, mobile, "abc12345");
    }

    @Test
    public void loginChecksItsInputsShowsTheServersRefusalAndTogglesThePassword() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // Password-mode checks run in order: an empty account, then an empty password, then the
        // server's refusal of a wrong password.
        clickForToast(login, R.id.btn_login, "请输入您的账号");
        type(login, R.id.et_username, "mingyue");
        clickForToast(login, R.id.btn_login, "请输入您的密码");
        type(login, R.id.et_password, "wrong-password");
        clickForToast(login, R.id.btn_login, "账号或密码错误");
        EditText password = login.findViewById(R.id.et_password);
        click(login, R.id.iv_show_hide_password);
        // The toggle swaps the shared singleton transformation methods, so assertSame is exact; a
        // second tap masks the field again.
        assertSame(HideReturnsTransformationMethod.getInstance(), password.getTransformationMethod());
        click(login, R.id.iv_show_hide_password);
        assertSame(PasswordTransformationMethod.getInstance(), password.getTransformationMethod());

        click(login, R.id.tv_change_login_type);
        // SMS mode hides the whole password block.
        assertEquals(View.GONE, login.findViewById(R.id.ll_login_by_password).getVisibility());
        clickForToast(login, R.id.tv_captcha, "请输入您的手机号");
        // Seven digits are too short, and the login button rejects them before the code is
        // checked.
        type(login, R.id.et_mobile, "1380000");
        clickForToast(login, R.id.btn_login, "请输入正确的手机号");
        String mobile = freshMobile();
        type(login, R.id.et_mobile, mobile);
        clickForToast(login, R.id.btn_login, "请输入验证码");
        clickForToast(login, R.id.tv_captcha, "验证码发送成功");
        // the countdown ends after a minute and the code can be asked for again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(login, R.id.tv_captcha));
        // The typed code always differs from the one sms returns, so the server must refuse it.
        type(login, R.id.et_captcha, "000000".equals(sms(mobile)) ? "111111" : "000000"); // 6 digits at most
        clickForToast(login, R.id.btn_login, "验证码错误或已过期");
        assertFalse(login.isFinishing());
        click(login, R.id.tv_change_login_type);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login_by_password).getVisibility());
        // an Alipay answer other than 9000 is a failure; a WeChat account no user has bound is refused
        ShadowToast.reset();
        // Status 6001 with an empty result goes through the same handler as a real answer; idling
        // runs it.
        alipayAnswers(login, "6001", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付失败", toast());
        EventBus.getDefault().post(new WXLoginSuccessEvent("wx-code-new"));
        // The unbound-account refusal comes after a server request, so it is waited for rather
        // than read once.
        waitFor(() -> "该账号尚未绑定，请使用手机号登录后绑定".equals(toast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerAndRecoveryCheckTheirInputsAndTheServersRefusals() throws Exception {
        RegisterActivity register = open(RegisterActivity.class);
        clickForToast(register, R.id.btn_register, "请输入您的手机号");
        // A ten-digit number starting with 2 fails the format check on the captcha button.
        type(register, R.id.et_mobile, "2380000000");
        clickForToast(register, R.id.tv_captcha, "请输入正确的手机号");
        type(register, R.id.et_mobile, "13800000001");
        clickForToast(register, R.id.btn_register, "请输入验证码");
        type(register, R.id.et_captcha, "123456");
        // The agreement is checked after the code, and only once the number and code have passed.
        clickForToast(register, R.id.btn_register, "请阅读并同意《用户协议和隐私政策》");
        ImageView tick = register.findViewById(R.id.iv_check);
        assertEquals(R.mipmap.cb_un_check, shadowOf(tick.getDrawable()).getCreatedFromResId());
        click(register, R.id.ll_agreement);
        // A tap on the row swaps the tick icon between its unchecked and checked mipmaps.
        assertEquals(R.mipmap.cb_checked, shadowOf(tick.getDrawable()).getCreatedFromResId());
        // With the agreement ticked, asking for a code for an existing number is refused by the
        // server.
        clickForToast(register, R.id.tv_captcha, "该手机号已注册");

        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        type(forget, R.id.et_mobile, freshMobile());
        clickForToast(forget, R.id.btn_forget_password, "请输入验证码");
        // Recovery refuses a number with no user.
        clickForToast(forget, R.id.tv_captcha, "该手机号未注册");

        // setClass changes this same intent and returns it, so each open call gets the extras and
        // whichever target was set just before it.
        Intent codes = new Intent().putExtra("mobile", "13800000001").putExtra("captcha", "000000");
        checkPasswordPair(open(SetPasswordActivity.class, codes.setClass(app, SetPasswordActivity.class)), R.id.btn_complete_register);
        checkPasswordPair(open(ResetPasswordActivity.class, codes.setClass(app, ResetPasswordActivity.class)), R.id.btn_reset_password);
    }

    /**
     * The submit button checks an empty password, then an empty repeat, then a mismatch; none of
     * these refusals closes the page.
     */
    private static void checkPasswordPair(Activity page, int submit) throws Exception {
        clickForToast(page, submit, "请输入登录密码");
        type(page, R.id.et_password, "abc12345");
        clickForToast(page, submit, "请再次输入登录密码");
        type(page, R.id.et_again_password, "abc123456");
        clickForToast(page, submit, "两次密码不一致");
        assertFalse(page.isFinishing());
    }
}
