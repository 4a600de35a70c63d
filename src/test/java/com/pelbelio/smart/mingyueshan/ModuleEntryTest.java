package com.pelbelio.smart.mingyueshan;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelbelio.smart.dazhu.MainActivity;
import com.pelbelio.smart.dazhu.SplashActivity;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.ui.mine.order.EvaluationOrderSuccessActivity;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.bean.MysMineBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Entering the 智慧大竹 module from the host's home tile, and its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class ModuleEntryTest {

    @Before
    public void reset() throws Exception {
        // The server must be running before any screen that sends requests is built.
        StandInServer.ensureRunning();
        // LoginService is bound to the test application before any screen asks it whether the user
        // is logged in.
        LoginService.getInstance().init(RuntimeEnvironment.getApplication()).initToken();
        // The host user for the silent login; the entry test expects SDZApp.data to carry this
        // same mobile.
        MysMineBean host = new MysMineBean();
        host.setMember_mobile("13800000001");
        MYSAPP.mysToken = host;
    }

    /** The answers still on their way are handled here, not in the next test's set-up. */
    @After
    public void settle() throws Exception {
        StandInServer.settle();
    }

    @Test
    public void theHomeTileLogsInSilentlyAndOpensTheModule() throws Exception {
        MysMainActivity host = Robolectric.buildActivity(MysMainActivity.class).setup().get();
        // the tile stops the banner's video, so the banner must have its adapter first
        StandInServer.waitFor(() -> MYSAPP.mediaVideoBannerAdapter != null);
        host.findViewById(R.id.ll_smart_dazhu).performClick();
        // Robolectric records started activities without launching them, so the test builds the
        // splash itself from the recorded intent.
        Intent entry = shadowOf(host).getNextStartedActivity();
        assertEquals("com.pelbelio.smart.dazhu.SplashActivity", entry.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, entry).setup().get();
        // The agreement is a popup window, fetched as the application's latest one.
        PopupWindow agreement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        agreement.getContentView().findViewById(R.id.btn_agree).performClick();
        // The login answer comes back asynchronously, so the test waits for SDZApp.data before it
        // checks the mobile, the toast and the login state.
        StandInServer.waitFor(() -> SDZApp.data != null);
        assertEquals("13800000001", SDZApp.data.getMobile());
        assertEquals("同步登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginService.getInstance().isLogin());
        // Advancing the main looper by three seconds runs the splash's delayed start of
        // MainActivity, so that delay fits within three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void fiveTabsSwitchByTapAndFromOtherScreensAndOnlyBackLeaves() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the work the pager and tab strip posted, so their titles exist before the
        // test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.vp_main);
        View tabs = main.findViewById(R.id.magic_main);
        for (String name : new String[]{"首页", "特产商城", "便民服务", "政务公开", "我的"}) {
            // Each title must appear exactly once in the tab strip; the name doubles as the
            // assertion message.
            assertEquals(name, 1, MainTabsTest.texts(tabs, name, new ArrayList<>()).size());
        }
        // clickable gets the view that takes the tap for the title text; 便民服务 is page index 2.
        MainTabsTest.clickable(MainTabsTest.texts(tabs, "便民服务", new ArrayList<>()).get(0)).performClick();
        assertEquals(2, pager.getCurrentItem());
        // the home page's 公示/公告 header goes to 政务公开
        pager.setCurrentItem(0);
        RecyclerView home = main.findViewById(R.id.rv_home);
        // The home list fills only after the server answers; scrolling to position 2 on each try
        // brings the header into the laid-out views so its text can be found.
        StandInServer.waitFor(() -> {
            home.scrollToPosition(2);
            return !MainTabsTest.texts(home, "公示/公告", new ArrayList<>()).isEmpty();
        });
        MainTabsTest.clickable(MainTabsTest.texts(home, "公示/公告", new ArrayList<>()).get(0)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        // 返回商城 after a review goes to 特产商城
        EvaluationOrderSuccessActivity done = Robolectric.buildActivity(EvaluationOrderSuccessActivity.class).setup().get();
        done.findViewById(R.id.tv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // Calling finish() alone leaves main not finishing, while onBackPressed does finish it:
        // only back leaves.
        main.finish();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Taps the host's 智慧大竹 tile and opens the splash it starts. */
    private static ActivityController<SplashActivity> enter(MysMainActivity host) {
        // Clearing earlier starts makes getNextStartedActivity return this tap's splash intent
        // rather than one left from a previous entry.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        host.findViewById(R.id.ll_smart_dazhu).performClick();
        return Robolectric.buildActivity(SplashActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    @Test
    public void theAgreementIsAskedOnlyOnceAndASplashLeftEarlyOpensNothing() throws Exception {
        MysMainActivity host = Robolectric.buildActivity(MysMainActivity.class).setup().get();
        StandInServer.waitFor(() -> MYSAPP.mediaVideoBannerAdapter != null);
        enter(host);
        PopupWindow agreement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        agreement.getContentView().findViewById(R.id.btn_agree).performClick();
        StandInServer.waitFor(() -> SDZApp.data != null);
        // the second entry goes straight on to the module
        SplashActivity second = enter(host).get();
        // The same popup as the first entry means no new agreement was shown the second time.
        assertSame(agreement, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        // so does the third; left with back before its delay, it opens nothing
        ActivityController<SplashActivity> third = enter(host);
        assertSame(agreement, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // The third splash is left with back and destroyed before three seconds pass, so its
        // delayed start must not run and nothing is queued afterwards.
        third.get().onBackPressed();
        third.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
