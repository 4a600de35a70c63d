/*
 * Tests rules shared across the module's screens: the login gate, what an expired token does, the
 * retry views of failed pages and lists, and the profile kept over a restart. Each test starts
 * with StandInServer running and LoginService reinitialised from the application, and logs in
 * through login or loses it through expire. Both helpers hand a token to loginCallback: login
 * takes it from the server's loginByMys answer, and expire builds one the server does not know.
 * nextStarted drains Robolectric's queue of started intents one at a time.
 */
package com.pelbelio.smart.mingyueshan;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelbelio.smart.dazhu.MainActivity;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.bean.MineBean;
import com.pelbelio.smart.dazhu.bean.TokenBean;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.mine.LoginActivity;
import com.pelbelio.smart.dazhu.ui.mine.MessageListActivity;
import com.pelbelio.smart.dazhu.ui.mine.MessageDetailActivity;
import com.pelbelio.smart.dazhu.ui.mine.MyFavorActivity;
import com.pelbelio.smart.dazhu.ui.mine.order.AfterSaleOrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The module's shared rules: the login gate, an expired login, the status views and the stored profile. */
@RunWith(RobolectricTestRunner.class)
public class ModuleRulesTest {
    private Application app;

    @Before
    public void reset() throws Exception {
        // The server is made ready before LoginService is initialised.
        StandInServer.ensureRunning();
        app = RuntimeEnvironment.getApplication();
        // The profile test repeats this pair of calls to mimic an app restart.
        LoginService.getInstance().init(app).initToken();
    }

    /** The answers still on their way are handled here, not in the next test's set-up. */
    @After
    public void settle() throws Exception {
        StandInServer.settle();
    }

    /** The silent login of the module's entry, for the given mobile. */
    static void login(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("referer", "mys");
        map.put("mobile", mobile);
        // Blocks until the login answer arrives, then stores its token through the same callback
        // the app uses.
        LoginService.getInstance().loginCallback(NetworkManager.getInstance().loginByMys(map).toBlocking().first().data);
    }

    private Intent nextStarted() {
        // Returns null once no started intent is left.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theGateOpensLoginOnlyWhenLoggedOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_main)).setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_real_name_auth).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        login("13800000001");
        assertTrue(LoginService.getInstance().checkLogin(main));
        // Logged in, checkLogin returns true and starts nothing.
        assertNull(nextStarted());
    }

    /** A login the server no longer knows. */
    private static void expire() {
        // A Bearer token whose access token the server does not know, so the next request is
        // refused.
        TokenBean expired = new TokenBean();
        expired.setToken_type("Bearer");
        expired.setAccess_token("expired");
        LoginService.getInstance().loginCallback(expired);
    }

    @Test
    public void anExpiredLoginOpensOneLoginScreenForAllTheRequestsItFails() throws Exception {
        expire();
        // Clears earlier intents so only those from this screen are counted.
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(MyFavorActivity.class).setup(); // two pages, each asks for its list
        StandInServer.waitFor(() -> !LoginService.getInstance().isLogin());
        // After logout is seen, the sleep and idle give the other page's failing request time to
        // be handled too before counting.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> logins = new ArrayList<>();
        // Drains every started intent, keeping only those for LoginActivity.
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
                logins.add(next);
            }
        }
        assertEquals(1, logins.size());
        // The one login intent carries FLAG_ACTIVITY_NEW_TASK.
        assertTrue((logins.get(0).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aFailedPageShowsRetryAndRetryLoadsAgain() throws Exception {
        login("13800000002");
        MessageDetailActivity page = Robolectric.buildActivity(MessageDetailActivity.class,
                new Intent(app, MessageDetailActivity.class).putExtra("messageId", 1)).setup().get();
        // message 1 is another user's
        StandInServer.waitFor(() -> !MainTabsTest.texts(page.getWindow().getDecorView(), "加载失败，请重试", new ArrayList<>()).isEmpty());
        // Switching to the owner makes the retry succeed on the same page.
        login("13800000001");
        page.findViewById(R.id.btn_reload).performClick();
        StandInServer.waitFor(() -> "系统通知".contentEquals(((TextView) page.findViewById(R.id.tv_title)).getText()));
        // Once loaded, the wrapped failure view is hidden.
        assertFalse(page.findViewById(R.id.fl_base_tm_fragment_wrapped_view).isShown());
    }

    @Test
    public void aListThatFailsToLoadShowsRetryAndRetryLoadsIt() throws Exception {
        for (Class<? extends Activity> list : List.of(AfterSaleOrderListActivity.class, MessageListActivity.class)) {
            // Expired again on each pass because the login at the end of the previous pass
            // replaced the token.
            expire();
            Activity page = Robolectric.buildActivity(list).setup().get();
            StandInServer.waitFor(() -> !LoginService.getInstance().isLogin()
                    && !MainTabsTest.texts(page.getWindow().getDecorView(), "加载失败，请重试", new ArrayList<>()).isEmpty());
            login("13800000001");
            page.findViewById(R.id.btn_reload).performClick();
            StandInServer.waitFor(() -> !page.findViewById(R.id.fl_base_tm_fragment_wrapped_view).isShown());
        }
    }

    @Test
    public void theProfileIsKeptOverARestartAndEachRequestFetchesIt() throws Exception {
        login("13800000001");
        // A one-element array lets the callback lambda store its result.
        MineBean[] got = new MineBean[1];
        LoginService.getInstance().getUserProfile(data -> got[0] = data);
        StandInServer.waitFor(() -> got[0] != null);
        assertEquals("13800000001", SDZApp.data.getMobile());
        Map<String, Object> nickname = new HashMap<>();
        // nanoTime modulo 100000 varies the nickname between runs, so a value left on the server
        // by an earlier run is unlikely to match.
        String fresh = "昵称" + System.nanoTime() % 100000;
        nickname.put("nickname", fresh);
        NetworkManager.getInstance().modifyMineData(nickname).toBlocking().first();
        // a restart restores the stored profile
        SDZApp.data = null;
        LoginService.getInstance().init(app).initToken();
        assertEquals("13800000001", SDZApp.data.getMobile());
        // The stored profile still has the old nickname: changing it on the server did not update
        // SDZApp.data.
        assertNotEquals(fresh, SDZApp.data.getNickname());
        LoginService.getInstance().getUserProfile(data -> got[0] = data);
        // A fresh fetch brings the new nickname to the callback and into SDZApp.data.
        StandInServer.waitFor(() -> fresh.equals(got[0].getNickname()));
        assertEquals(fresh, SDZApp.data.getNickname());
    }
}
