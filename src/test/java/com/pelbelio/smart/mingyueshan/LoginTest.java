/*
 * Robolectric tests for MysLoginActivity, which is reached from the logged-out 我的 header or from a
 * home tile that needs a session. Each test drives the screen through the inherited AccountFlow
 * helpers (startApp, follow, click, type, answers, started). It then checks what a login leaves
 * behind: MYSAPP.mysToken, the private "login" preferences, the next started activity and whether
 * the login screen finishes. The SMS countdown is checked by advancing the main looper's clock
 * with idleFor, so no real time passes.
 */
package com.pelbelio.smart.mingyueshan;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner.VideoHolder;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.ui.mine.MysLoginActivity;
import com.pelbelio.smart.mingyueshan.ui.web.DuLiangWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in from 我的 with an SMS code or with account and password, and the checks before each. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountFlow {

    /**
     * Taps ll_mine_info on the page startApp(2) returns and takes the MysLoginActivity that the
     * tap starts; most tests begin here.
     */
    private MysLoginActivity loginScreen() {
        click(startApp(2), R.id.ll_mine_info);
        return follow(MysLoginActivity.class);
    }

    /** Switches the login to account and password and logs in as the seeded user. */
    private static void logInWithPassword(MysLoginActivity login) throws InterruptedException {
        // login_text toggles between the two login modes; one tap from the SMS default gives the
        // account form, after which its label offers SMS login again, as accountAndPasswordLogIn
        // checks.
        click(login, R.id.login_text);
        // The privacy box is ticked before anything is sent, because
        // smsLoginChecksThePrivacyBoxTheNumberAndTheCode shows the page refusing first when it is
        // not ticked.
        click(login, R.id.privcy_check);
        type(login, R.id.et_username, "mingyue");
        type(login, R.id.et_password, "123456");
        // These credentials are the seeded user's; a seven-character password for the same account
        // is refused in passwordLoginChecksTheFieldsAndTheServerAnswer.
        answers(login, R.id.btn_login, "登录成功");
    }

    @Test
    public void smsCodeLogsInSavesTheSessionAndClosesTheLogin() throws Exception {
        MysLoginActivity login = logIn("13800000001");
        assertEquals("13800000001", MYSAPP.mysToken.getMember_mobile());
        // The session is written as a string under LoginMsg; only a contains check on the mobile
        // is made, so the stored format is not pinned down here.
        assertTrue(app.getSharedPreferences("login", Context.MODE_PRIVATE).getString("LoginMsg", "").contains("13800000001"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void theCodeCanBeAskedAgainAfterSixtySeconds() throws Exception {
        MysLoginActivity login = loginScreen();
        click(login, R.id.privcy_check);
        smsCode(login, "13800000001");
        TextView again = login.findViewById(R.id.tv_captcha);
        // Right after the code is asked for, the button counts down from 59 and ignores taps.
        assertEquals("重新获取(59)", again.getText().toString());
        assertFalse(again.isClickable());
        // 57 seconds on the looper clock brings the count to about 2; the pattern accepts 1 to 3
        // so a tick landing just before or after the boundary still passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(57));
        assertTrue(again.getText().toString().matches("重新获取\\([1-3]\\)"));
        assertFalse(again.isClickable());
        // Five more seconds puts the total at 62, past the 60 second countdown, so the label and
        // the click listener are back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("获取验证码", again.getText().toString());
        assertTrue(again.isClickable());
    }

    @Test
    public void smsLoginChecksThePrivacyBoxTheNumberAndTheCode() throws Exception {
        MysLoginActivity login = loginScreen();
        // Before the privacy box is ticked even the captcha button refuses, ahead of any number
        // check.
        answers(login, R.id.tv_captcha, "请先阅读隐私政策~");
        click(login, R.id.privcy_check);
        answers(login, R.id.btn_login, "请输入您的手机号");
        // Five digits fail the format check on the captcha button, before any request is made.
        type(login, R.id.et_mobile, "12345");
        answers(login, R.id.tv_captcha, "请输入正确的手机号");
        type(login, R.id.et_mobile, "13800000001");
        answers(login, R.id.btn_login, "请输入验证码");
        // A seven-character code containing a letter gets through the local checks and is refused
        // by the server.
        type(login, R.id.et_captcha, "000000x");
        answers(login, R.id.btn_login, "验证码错误或已过期");
        // None of the refused steps leaves a session behind.
        assertNull(MYSAPP.mysToken);
    }

    @Test
    public void accountAndPasswordLogIn() throws Exception {
        MysLoginActivity login = loginScreen();
        logInWithPassword(login);
        // After a password login the toggle label offers the SMS mode again.
        assertEquals("手机号验证码登录", ((TextView) login.findViewById(R.id.login_text)).getText().toString());
        assertEquals("mingyue", MYSAPP.mysToken.getMember_name());
        // A password login opened from 我的 goes on to MysMainActivityBackup rather than back to the
        // main page.
        assertEquals(MysMainActivityBackup.class.getName(), started());
        assertTrue(login.isFinishing());
    }

    @Test
    public void afterLeavingTheScreenALoginOpensTheHomeTilesAndRefreshStillStopTheVideo() throws Exception {
        MysLoginActivity login = loginScreen();
        // The main page is paused and stopped first, so the login finishes while it is in the
        // background; it is restarted below.
        home.pause().stop();
        logInWithPassword(login);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MysMainActivityBackup.class.getName(), next.getComponent().getClassName());
        // The page the login started is built from its own intent, sent back twice, then destroyed
        // completely before the original main page is resumed.
        ActivityController<MysMainActivityBackup> other = Robolectric.buildActivity(MysMainActivityBackup.class, next).setup();
        other.get().onBackPressed();
        other.get().onBackPressed(); // the overlay permission was never granted
        other.pause().stop().destroy();

        // restart().resume() brings back the same MysMainActivity instance that was stopped before
        // the login.
        MysMainActivity main = home.restart().resume().get();
        ((ViewPager) main.findViewById(R.id.vp_main)).setCurrentItem(0);
        // Idling lets the page change to the home tab run before the video is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        VideoHolder video = HomeJobsTest.playVideo(main);
        // A tile tap must both stop the playing video and open its page with the tile's title.
        click(main, R.id.ll_full_money);
        assertFalse(video.player.isPlaying());
        assertEquals("富余资产", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("BUNDLE_PAGE_TITLE"));
        video.start_video.performClick();
        ((SmartRefreshLayout) main.findViewById(R.id.srl_refresh)).autoRefresh();
        // The refresh stop is given to waitFor as a condition instead of being asserted once,
        // because the refresh reacts after this call returns.
        StandInServer.waitFor(() -> !video.player.isPlaying());
    }

    @Test
    public void aLoginOpenedForATileContinuesToIt() throws Exception {
        // Logged out, the duliang tile on the page startApp(0) returns opens the login instead of
        // its web page.
        click(startApp(0), R.id.ll_smart_duliang);
        MysLoginActivity login = follow(MysLoginActivity.class);
        logInWithPassword(login);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DuLiangWebView.class.getName(), next.getComponent().getClassName());
        // After login the web page opens with the logged-in user's mobile appended as the phone
        // query parameter.
        assertEquals("https://city.example/website/#/?phone=13800000001", next.getStringExtra("BUNDLE_WEB_URL"));
    }

    @Test
    public void passwordLoginChecksTheFieldsAndTheServerAnswer() throws Exception {
        MysLoginActivity login = loginScreen();
        click(login, R.id.login_text);
        click(login, R.id.privcy_check);
        // Password checks run in order: an empty account, then an empty password, then a password
        // under six characters; only the seven-character one reaches the server.
        answers(login, R.id.btn_login, "请输入您的账号");
        type(login, R.id.et_username, "mingyue");
        answers(login, R.id.btn_login, "请输入您的密码");
        type(login, R.id.et_password, "12345");
        answers(login, R.id.btn_login, "密码不能少于六位");
        type(login, R.id.et_password, "1234567");
        answers(login, R.id.btn_login, "账号或密码错误");
        assertNull(MYSAPP.mysToken);
        EditText password = login.findViewById(R.id.et_password);
        // The password starts masked, and the eye icon removes the mask.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.iv_show_hide_password);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
