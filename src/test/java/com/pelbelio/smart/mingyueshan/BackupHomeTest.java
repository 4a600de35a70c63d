/*
 * Exercises MysMainActivityBackup as a logged-out user, each test on a freshly launched screen
 * whose requests are answered by StandInServer. Tests tap views and then read what the screen did:
 * the intent it started (through HomeJobsTest.next), the latest toast or dialog, or the windows
 * the window manager holds. Answers that arrive later are awaited with StandInServer.waitFor
 * polling a condition, and tear-down settles pending ones so they cannot land in the next test.
 * The window helpers matter for views added outside the activity's layout, such as the floating
 * button and the permission prompt.
 */
package com.pelbelio.smart.mingyueshan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbelio.smart.mingyueshan.adapterbackup.mingyueshanbanner.MediaVideoBannerAdapter;
import com.pelbelio.smart.mingyueshan.adapterbackup.mingyueshanbanner.mine.CustomerStandarGSYVideoPlayer;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.bean.GoodsListBean;
import com.pelbelio.smart.mingyueshan.ui.NoticeActivity;
import com.pelbelio.smart.mingyueshan.ui.NoticeListActivity;
import com.pelbelio.smart.mingyueshan.ui.mine.MysLoginActivity;
import com.pelbelio.smart.mingyueshan.ui.mine.Mys_Fangda_Activity;
import com.pelbelio.smart.mingyueshan.ui.web.DuLiangWebView;
import com.pelbelio.smart.mingyueshan.ui.web.WebActivity;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import static com.pelbelio.smart.mingyueshan.HomeJobsTest.assertStarted;
import static com.pelbelio.smart.mingyueshan.HomeJobsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The backup main screen that web pages, login and the module open: banner, tiles, notices, goods and the floating button. */
@RunWith(RobolectricTestRunner.class)
public class BackupHomeTest {
    /**
     * Kept so tests can drive the screen's lifecycle (pause, stop, restart), not only read it.
     */
    private ActivityController<MysMainActivityBackup> controller;
    private MysMainActivityBackup main;

    @Before
    public void launch() throws Exception {
        // an earlier screen's goods stay in this static and would fill the grid before this screen's answer
        GoodsListBean.goodsListBean = null;
        // launchLoggedOut clears the token and idles the looper once, so server answers may still
        // be pending when a test starts.
        controller = HomeJobsTest.launchLoggedOut(MysMainActivityBackup.class);
        main = controller.get();
    }

    /** The answers still on their way are handled here, not in the next test's set-up. */
    @After
    public void settle() throws Exception {
        StandInServer.settle();
    }

    private List<View> windows() {
        // Robolectric's window service shadow lists every view added as a window, including ones
        // the activity's layout does not contain.
        return ((ShadowWindowManagerImpl) Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private TextView shown(String text) {
        List<TextView> found = new ArrayList<>();
        for (View window : windows()) {
            MainTabsTest.texts(window, text, found);
        }
        // Takes the first view that MainTabsTest.texts collected from any window; if none shows
        // the text, get(0) throws and the test fails there.
        return found.get(0);
    }

    /**
     * The outer home list creates a row only once it is scrolled near it, so findViewById returns
     * null until then; the wait also needs the inner list to have an adapter and a laid-out child.
     */
    private RecyclerView homeRow(int position, int list) throws InterruptedException {
        RecyclerView home = main.findViewById(R.id.rv_home);
        StandInServer.waitFor(() -> {
            home.scrollToPosition(position);
            RecyclerView inner = home.findViewById(list);
            return inner != null && inner.getAdapter() != null && inner.getChildCount() > 0;
        });
        // Looked up again because the lambda's own lookup is not kept.
        return home.findViewById(list);
    }

    @Test
    public void aVideoSlidePlaysAndATileStopsIt() {
        ((com.youth.banner.Banner<?, ?>) main.findViewById(R.id.banner_home)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The holder map is keyed by banner position; this test relies on position 2 being a video
        // slide.
        CustomerStandarGSYVideoPlayer player = ((MediaVideoBannerAdapter) MYSAPP.mediaVideoBannerAdapter).videoHolderMap.get(2).player;
        player.getChildAt(2).performClick(); // the play button over the thumb
        assertTrue(player.isInPlayingState());
        main.findViewById(R.id.ll_dachuan).performClick();
        assertFalse(player.isInPlayingState());
        // The tile both stopped the video and started its page, found here by its title extra.
        assertEquals("红色达川", next().getStringExtra("BUNDLE_PAGE_TITLE"));
    }

    @Test
    public void smartDuliangOffersALoggedOutUserTheGuestModeOrTheLogin() {
        main.findViewById(R.id.ll_smart_duliang).performClick();
        // In this dialog the positive button takes the guest mode and the negative one the login.
        AlertDialog choice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        choice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = next();
        assertEquals(MysLoginActivity.class.getName(), login.getComponent().getClassName());
        // The tag zhdl marks the login as started from this tile.
        assertEquals("zhdl", login.getStringExtra("tag"));
        main.findViewById(R.id.ll_smart_duliang).performClick();
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The guest path puts a member named 游客 in the shared token before starting the page,
        // whose URL carries that member's phone.
        assertEquals("游客", MYSAPP.mysToken.getMember_name());
        assertStarted(WebActivity.class, "https://city.service.example/website/#/?phone=10000000000", "智汇都梁", next());
    }

    @Test
    public void noticesFromTheServerRunOnTheHomeAndOpenInTheListAndTheDetail() throws Exception {
        TextView marquee = (TextView) ((ViewGroup) main.findViewById(R.id.tv_gonggao_list)).getChildAt(0);
        // The marquee's first child is filled from the server's notice list, so its text is polled
        // until it matches.
        StandInServer.waitFor(() -> "关于五一假期景区限流的通知".contentEquals(marquee.getText()));
        marquee.performClick();
        // The detail screen is built from the intent the tap started, so it reads everything from
        // that intent's extras.
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, next()).setup().get();
        assertEquals("关于五一假期景区限流的通知", ((TextView) notice.findViewById(R.id.notice_title)).getText().toString());
        // The full-width spaces and the raw p tags in the expected text show the content is shown
        // as plain text with an indent, not parsed as HTML.
        assertEquals("　　<p>关于五一假期景区限流的通知：详情请关注官方发布。</p>", ((TextView) notice.findViewById(R.id.notice_content)).getText().toString());
        assertEquals("2024-05-20 10:00:00", ((TextView) notice.findViewById(R.id.create_time)).getText().toString());

        main.findViewById(R.id.tv_more_gonggao).performClick();
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class, next()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list_notice);
        // The server's notice list gives ten rows.
        assertEquals(10, rows.getAdapter().getItemCount());
        View second = rows.getChildAt(1);
        assertEquals("大竹县城区部分路段临时交通管制", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        second.performClick();
        // The row's title is passed to the next screen under the extra title.
        assertEquals("大竹县城区部分路段临时交通管制", next().getStringExtra("title"));
        list.finish(); // only back or the title bar's button closes it
        assertFalse(list.isFinishing());
        ((MysTitleBar) list.findViewById(R.id.title_bar)).getLeftImageButton().performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void goodsFromTheServerFillTheGridAndTheSearchFiltersThem() throws Exception {
        // Position 3 of the home list holds the goods grid, which the server fills with six goods.
        RecyclerView grid = homeRow(3, R.id.rv_goods_list);
        assertEquals(6, grid.getAdapter().getItemCount());
        EditText keyword = main.findViewById(R.id.search_cont_edit);
        keyword.setText("腊肉");
        main.findViewById(R.id.search_btn).performClick();
        // The count changes right after the click with no wait, so the goods are filtered on the
        // device.
        assertEquals(1, grid.getAdapter().getItemCount());
        keyword.setText("没有这件东西");
        main.findViewById(R.id.tv_search_btn).performClick();
        // A keyword that matches nothing leaves the grid with its last result of one good.
        assertEquals(1, grid.getAdapter().getItemCount());
        // Awaited because the empty-result toast follows the server's answer to the news search.
        StandInServer.waitFor(() -> "没有搜索到新闻或商品！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backFromASecondHomeASearchShowsItsNewsInThisListAndGoodsWithoutNewsNeedNoToast() throws Exception {
        // The news row is scrolled into view first so its list exists on this screen.
        homeRow(2, R.id.rv_list); // the news row is shown, then the goods
        RecyclerView grid = homeRow(3, R.id.rv_goods_list);
        grid.getChildAt(0).performClick();
        // The first screen goes to the background as it would under the page it started.
        controller.pause().stop();
        DuLiangWebView page = Robolectric.buildActivity(DuLiangWebView.class, next()).setup().get();
        ((MysTitleBar) page.findViewById(R.id.title_bar)).getLeftImageButton().performClick(); // opens another home
        ActivityController<MysMainActivityBackup> other = Robolectric.buildActivity(MysMainActivityBackup.class, next()).setup();
        RecyclerView otherHome = other.get().findViewById(R.id.rv_home);
        StandInServer.waitFor(() -> { // there, too, the news row is shown
            otherHome.scrollToPosition(2);
            return otherHome.findViewById(R.id.rv_list) != null;
        });
        other.get().onBackPressed();
        // As in the double-back test, the first press only warns and the second finishes the copy,
        // which is then destroyed before the first screen comes back.
        other.get().onBackPressed();
        other.pause().stop().destroy();
        // restart and resume bring the first screen back to the front.
        controller.restart().resume();

        EditText keyword = main.findViewById(R.id.search_cont_edit);
        keyword.setText("垫江");
        main.findViewById(R.id.search_btn).performClick();
        RecyclerView home = main.findViewById(R.id.rv_home);
        StandInServer.waitFor(() -> {
            home.scrollToPosition(2);
            RecyclerView news = home.findViewById(R.id.rv_list);
            View first = news == null ? null : news.getChildAt(0);
            // The first news row's summary must show the searched item on this screen, not on the
            // destroyed copy.
            return first != null && "垫江牡丹节开幕".contentEquals(((TextView) first.findViewById(R.id.tv_summary)).getText());
        });
        homeRow(3, R.id.rv_goods_list);
        keyword.setText("腊肉");
        main.findViewById(R.id.search_btn).performClick();
        StandInServer.settle(); // the news search's empty answer is handled
        // grid is the view found before the detour, still showing the one good that matches 腊肉.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertNotEquals("没有搜索到新闻或商品！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withTheOverlayPermissionTheFloatingButtonShowsAndOpensTheMagnifier() {
        // The shadow's answer is read when the prompt's 去开启 is tapped.
        ShadowSettings.setCanDrawOverlays(true);
        shown("去开启").performClick();
        // The floating button is a static field added to the window manager as its own window.
        assertTrue(windows().contains(MysMainActivityBackup.customeMovebutton));
        long now = SystemClock.uptimeMillis();
        MysMainActivityBackup.customeMovebutton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // A down and an up at the same point 50 ms apart count as a tap, not a drag, so the button
        // opens the magnifier.
        MysMainActivityBackup.customeMovebutton.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(Mys_Fangda_Activity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void withoutTheOverlayPermissionNoButtonShowsAndTheDoubleBackClosesTheScreen() {
        ShadowSettings.setCanDrawOverlays(false);
        shown("去开启").performClick();
        // Without the permission the button is never added as a window.
        assertFalse(windows().contains(MysMainActivityBackup.customeMovebutton));
        main.onBackPressed();
        // The first back press only warns; the second one finishes the screen.
        assertEquals("再按一次将退出应用！", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        controller.pause().stop().destroy();
    }
}
