/*
 * Robolectric tests for MysMainActivity, built fresh before every test with MYSAPP.mysToken
 * cleared, so it always starts logged out on the home tab. Labels, news titles and the header are
 * found by walking the view tree with texts, which collects shown TextViews whose text matches
 * exactly. Taps go through clickable, which climbs from a label to the view that actually has the
 * click listener. MineAccountTest reuses both helpers. After each test, settle lets requests still
 * in flight answer.
 */
package com.pelbelio.smart.mingyueshan;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelbelio.smart.mingyueshan.app.MYSAPP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its three tabs, the double back press, the home news and the logged-out 我的. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Both fields are set anew by launch before each test.
     */
    private MysMainActivity main;
    private ViewPager pager;

    @Before
    public void launch() throws Exception {
        // The server is running before the activity is built, because setup already sends the home
        // page's requests.
        StandInServer.ensureRunning();
        // Cleared before setup so the page builds its logged-out state, which
        // mineShowsTheLoggedOutHeader depends on.
        MYSAPP.mysToken = null;
        main = Robolectric.buildActivity(MysMainActivity.class).setup().get();
        pager = main.findViewById(R.id.vp_main);
        // Runs the tasks setup posted to the main looper, so the tabs and pager are laid out
        // before the first assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The answers still on their way are handled here, not in the next test's set-up. */
    @After
    public void settle() throws Exception {
        StandInServer.settle();
    }

    /**
     * Depth-first walk that appends matches to found in tree order and returns that same list;
     * contentEquals compares styled text by its characters, and isShown skips views that are
     * hidden or whose parents are hidden, so hidden copies of a label never count.
     */
    static List<TextView> texts(View view, String text, List<TextView> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
        return found;
    }

    private TextView tab(String name) {
        // Takes the first matching label under magic_main; a missing tab makes get(0) throw and
        // fail the test.
        return texts(main.findViewById(R.id.magic_main), name, new ArrayList<>()).get(0);
    }

    /** The view itself or its nearest parent that listens for clicks. */
    static View clickable(View view) {
        // Reaching the top without finding a listener ends in an exception from the cast or from a
        // null parent, never in a null result.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aTapSwitchesThePageTheIconAndTheColour() {
        // The selected tab's label is blue and the others grey.
        int blue = ContextCompat.getColor(main, R.color.color_017ac3);
        int grey = ContextCompat.getColor(main, R.color.color_5F5F5F);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(blue, tab("首页").getCurrentTextColor());
        // The label itself has no listener, so the tap goes to the tab view that holds it.
        clickable(tab("我的")).performClick();
        // Idling lets the pager switch and the tab bar repaint before the colours are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(blue, tab("我的").getCurrentTextColor());
        assertEquals(grey, tab("首页").getCurrentTextColor());
        View myTab = clickable(tab("我的"));
        // The 我的 tab's icon is switched to its pressed mipmap, identified by the resource it was
        // created from.
        assertEquals(R.mipmap.wd_press, shadowOf(((android.widget.ImageView) myTab.findViewById(R.id.iv_main_tab)).getDrawable()).getCreatedFromResId());
        clickable(tab("明月谈")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void backTwiceExits() {
        // Both presses are made back to back with no idle between them; only the second finishes
        // the page.
        main.onBackPressed();
        assertEquals("再按一次将退出应用！", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsTheNewsFromTheServer() throws Exception {
        // the two newest articles of stubs/server/seed.json, in the news block below the tiles
        RecyclerView home = main.findViewById(R.id.rv_home);
        // Each poll scrolls to position 2 again so the RecyclerView binds the news block, which
        // only fills once the server has answered.
        StandInServer.waitFor(() -> {
            home.scrollToPosition(2);
            return !texts(home, "川渝明月山发布会在大竹举行", new ArrayList<>()).isEmpty();
        });
        // Exactly one copy of the second article shows, so the list holds no duplicates.
        assertEquals(1, texts(home, "明月山红叶季游客量创新高", new ArrayList<>()).size());
    }

    @Test
    public void mineShowsTheLoggedOutHeader() {
        // The pager is set directly instead of tapping the tab, because only the header text
        // matters here.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The search starts at the decor view, so any visible 未登录 anywhere in the window counts,
        // and it must appear exactly once.
        assertEquals(1, texts(main.getWindow().getDecorView(), "未登录", new ArrayList<>()).size());
    }
}
