/*
 * Launches MysSplashActivity or MysSplashActivityBackup with the extras another app passes (WeChat
 * ids, a navigation key, a phone and a verify code) and checks that the ids land in MYSConfig and
 * the phone is logged in through StandInServer. Each test starts logged out and leaves no answers
 * pending. The agreement is either tapped in its popup or stored beforehand through SharedPUtil,
 * so the extras are checked on both launch paths, and on the backup splash that the module opens.
 */
package com.pelbelio.smart.mingyueshan;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pelbelio.smart.dazhu.utils.SharedPUtil;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.bean.MysMineBean;
import com.pelbelio.smart.mingyueshan.config.MYSConfig;
import com.pelbelio.smart.mingyueshan.network.MysLoginService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.pelbelio.smart.mingyueshan.HomeJobsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Another app hands its WeChat ids and a phone login to the launcher; the module's way back in. */
@RunWith(RobolectricTestRunner.class)
public class HandOverTest {
    /**
     * The application context, used to build intents and to read its preferences and package
     * manager.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() throws Exception {
        StandInServer.ensureRunning();
        // The token is static, so a login left by an earlier test would otherwise remain.
        MYSAPP.mysToken = null;
    }

    /** The answers still on their way are handled here, not in the next test's set-up. */
    @After
    public void settle() throws Exception {
        StandInServer.settle();
    }

    /** Launches the app with the hand-over extras and agrees to the first-run agreement. */
    private MysSplashActivity launchAndAgree() {
        Intent intent = new Intent(app, MysSplashActivity.class).putExtra("wx_appid", "wxHandOver").putExtra("wx_secret", "handOverSecret")
                .putExtra("navi_appkey", "naviKey").putExtra("phone", "13800000001").putExtra("verify", "gjgx");
        MysSplashActivity splash = Robolectric.buildActivity(MysSplashActivity.class, intent).setup().get();
        // Idling lets the splash show its agreement popup; without it the popup lookup would find
        // nothing to tap.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_agree).performClick();
        return splash;
    }

    @Test
    public void theHandOverExtrasAreAppliedAndThePhoneIsLoggedIn() throws Exception {
        launchAndAgree();
        // This toast is already up right after agreeing, before the server answers.
        assertEquals("正在登录中", ShadowToast.getTextOfLatestToast());
        assertEquals("wxHandOver", MYSConfig.WX_APP_ID_MYS);
        assertEquals("handOverSecret", MYSConfig.WX_APP_SECRET);
        StandInServer.waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000001", MYSAPP.mysToken.getMember_mobile());
        // The login is also saved under LoginMsg in the login preferences and holds the new token.
        assertTrue(app.getSharedPreferences("login", Context.MODE_PRIVATE).getString("LoginMsg", "").contains(MYSAPP.mysToken.getToken()));
        StandInServer.waitFor(() -> {
            // Each poll removes a started intent, so the loop runs until one for MysMainActivity
            // comes up.
            Intent main = next();
            return main != null && MysMainActivity.class.getName().equals(main.getComponent().getClassName());
        });
    }

    @Test
    public void aLaunchAfterTheAgreementAppliesTheHandOverExtrasToo() throws Exception {
        // With the agreement stored no popup shows, and the extras are applied straight from
        // setup.
        SharedPUtil.getInstance(app).putBoolean(MYSConfig.SP_IS_AGREEMENT, true);
        Intent intent = new Intent(app, MysSplashActivity.class).putExtra("wx_appid", "wxLaterLaunch")
                .putExtra("phone", "13800000001").putExtra("verify", "gjgx");
        Robolectric.buildActivity(MysSplashActivity.class, intent).setup();
        assertEquals("wxLaterLaunch", MYSConfig.WX_APP_ID_MYS);
        StandInServer.waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000001", MYSAPP.mysToken.getMember_mobile());
    }

    @Test
    public void aLoggedInUserIsNotLoggedInAgain() {
        MysMineBean member = HomeJobsTest.member("13900000002");
        MYSAPP.mysToken = member;
        launchAndAgree();
        // No toast means no login was attempted, and the same member object is kept.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertSame(member, MYSAPP.mysToken);
    }

    @Test
    public void theModulesBackTileOpensTheBackupSplashWhichOpensTheBackupMain() {
        MysLoginService.getInstance().init(app); // the host's launcher ran before the module
        SharedPUtil.getInstance(app).putBoolean(MYSConfig.SP_IS_AGREEMENT, true);
        Intent back = new Intent().setClassName(app, "com.pelbelio.smart.mingyueshan.MysSplashActivityBackup");
        // Resolving through the package manager shows the backup splash is declared in the
        // manifest under this class name.
        assertEquals(MysSplashActivityBackup.class.getName(), app.getPackageManager().resolveActivity(back, 0).activityInfo.name);
        MysSplashActivityBackup splash = Robolectric.buildActivity(MysSplashActivityBackup.class, back).setup().get();
        // One second of looper time covers the splash's wait before it opens the backup main
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MysMainActivityBackup.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theModulesBackTileLogsItsUserIntoTheHostAfterTheAgreement() throws Exception {
        MysLoginService.getInstance().init(app); // the host's launcher ran before the module
        SharedPUtil.getInstance(app).putBoolean(MYSConfig.SP_IS_AGREEMENT, true);
        Intent back = new Intent().setClassName(app, "com.pelbelio.smart.mingyueshan.MysSplashActivityBackup")
                .putExtra("verify", "gjgx").putExtra("phone", "13800000001");
        Robolectric.buildActivity(MysSplashActivityBackup.class, back).setup();
        StandInServer.waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000001", MYSAPP.mysToken.getMember_mobile());
    }
}
