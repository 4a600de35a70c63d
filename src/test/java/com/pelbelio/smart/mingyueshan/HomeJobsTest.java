/*
 * Exercises 首页 of MysMainActivity for a logged-out user: the video banner, pull to refresh, the
 * news list, the tiles and the community tab. Each test launches the screen fresh through
 * launchLoggedOut and taps views, then checks the intent started, the shared flags in MYSAPP, the
 * toast or the WebView's shadow; tear-down settles answers still pending. The static helpers
 * (launchLoggedOut, next, assertStarted, member, playVideo) are shared with other test classes.
 * The nested WeChat provider records each mini-program launch the SDK asks for, so tests can read
 * what WeChat would receive.
 */
package com.pelbelio.smart.mingyueshan;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner.ChangeBanner;
import com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner.MediaVideoBannerAdapter;
import com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner.VideoHolder;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.bean.MysMineBean;
import com.pelbelio.smart.mingyueshan.config.MYSConfig;
import com.pelbelio.smart.mingyueshan.network.MysLoginService;
import com.pelbelio.smart.mingyueshan.ui.home.MytFragment;
import com.pelbelio.smart.mingyueshan.ui.mine.MysLoginActivity;
import com.pelbelio.smart.mingyueshan.ui.web.DuLiangWebView;
import com.pelbelio.smart.mingyueshan.ui.web.MyJavaScriptInterface;
import com.pelbelio.smart.mingyueshan.ui.web.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 首页 of the app's main screen: the video banner, pull to refresh, news, tiles, 智汇都梁, 智慧人口 and 明月谈. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private ActivityController<MysMainActivity> controller;
    private MysMainActivity main;

    @Before
    public void launch() throws Exception {
        controller = launchLoggedOut(MysMainActivity.class);
        main = controller.get();
    }

    /** The answers still on their way are handled here, not in the next test's set-up. */
    @After
    public void settle() throws Exception {
        StandInServer.settle();
    }

    /** Starts a screen as after the app's launcher ran (stand-in server up, login service ready), logged out. */
    static <T extends Activity> ActivityController<T> launchLoggedOut(Class<T> screen) throws Exception {
        // The server is started before setup because the screen sends its requests as it is
        // created.
        StandInServer.ensureRunning();
        MysLoginService.getInstance().init(RuntimeEnvironment.getApplication());
        MYSAPP.mysToken = null;
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        // Runs the work the screen posted while starting, so its first views are bound before the
        // caller continues.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static Intent next() {
        // Removes and returns an intent the application has recorded as started, or null when none
        // is left, so each intent is read once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertStarted(Class<?> screen, String url, String title, Intent intent) {
        // Web screens get their address and title from the extras BUNDLE_WEB_URL and
        // BUNDLE_PAGE_TITLE.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("BUNDLE_WEB_URL"));
        assertEquals(title, intent.getStringExtra("BUNDLE_PAGE_TITLE"));
    }

    static MysMineBean member(String mobile) {
        MysMineBean member = new MysMineBean();
        // Only the mobile is set; every other field keeps its default.
        member.setMember_mobile(mobile);
        return member;
    }

    private ChangeBanner banner() {
        return main.findViewById(R.id.banner_home);
    }

    private VideoHolder playVideo() {
        return playVideo(main);
    }

    /** Turns the main screen's banner to its first video slide and taps play. */
    static VideoHolder playVideo(MysMainActivity main) {
        ((ChangeBanner) main.findViewById(R.id.banner_home)).setCurrentItem(2, false);
        // Idling binds the slide and creates its holder, which the adapter keeps keyed by
        // position.
        shadowOf(Looper.getMainLooper()).idle();
        VideoHolder video = ((MediaVideoBannerAdapter) MYSAPP.mediaVideoBannerAdapter).videoHolderMap.get(2);
        video.start_video.performClick();
        // Callers therefore start from a video that is playing.
        assertTrue(video.player.isPlaying());
        return video;
    }

    /** The news row that shows this title, once the news from the server are shown. */
    private View newsRow(String title) throws InterruptedException {
        RecyclerView home = main.findViewById(R.id.rv_home);
        List<TextView> found = new ArrayList<>();
        StandInServer.waitFor(() -> {
            // The news row only exists once the outer list has scrolled near position 2.
            home.scrollToPosition(2);
            return !MainTabsTest.texts(home, title, found).isEmpty();
        });
        View row = found.get(0);
        // Climbs from the matched text to the direct child of the nearest RecyclerView, the news
        // item itself.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private String readCount(String title) {
        try {
            return ((TextView) newsRow(title).findViewById(R.id.tv_views)).getText().toString();
        } catch (InterruptedException e) {
            // Rethrown unchecked so that readCount declares no checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aVideoSlidePlaysAndStopsOnATileTheOtherTabOrLeavingTheApp() {
        VideoHolder video = playVideo();
        // The app keeps a shared flag alongside the player's own state, and both are checked.
        assertTrue(MYSAPP.isPlaying);
        main.findViewById(R.id.ll_changshou).performClick();
        assertFalse(video.player.isPlaying());
        assertEquals(View.VISIBLE, video.start_video.getVisibility());
        assertFalse(MYSAPP.isPlaying);

        ViewPager tabs = main.findViewById(R.id.vp_main);
        // Tabs 2, 1 and 2 cover leaving to each other tab and returning to one already shown.
        for (int tab : new int[]{2, 1, 2}) { // every time, not only on a tab's first showing
            tabs.setCurrentItem(0);
            shadowOf(Looper.getMainLooper()).idle();
            playVideo();
            tabs.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(video.player.isPlaying());
        }

        tabs.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        playVideo();
        // Pausing and stopping the screen is what leaving the app does to it.
        controller.pause().stop();
        assertFalse(video.player.isPlaying());
    }

    @Test
    public void theBannerTurnsAPageEveryFiveSecondsButNotWhileAVideoPlays() {
        // 5000 ms of looper time turns the banner once, from 1 to 2; during the video 12 seconds
        // would cover two more turns, yet it stays on 2.
        assertEquals(1, banner().getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(2, banner().getCurrentItem());
        playVideo();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(2, banner().getCurrentItem());
    }

    @Test
    public void pullToRefreshStopsTheVideoAndReloadsTheNewsWithTheReadJustCounted() throws Exception {
        VideoHolder video = playVideo();
        // The count is read before the tap; the tap records a read, and after a refresh the
        // reloaded row should show read + 1.
        int read = Integer.parseInt(readCount("川渝明月山发布会在大竹举行"));
        newsRow("川渝明月山发布会在大竹举行").performClick();
        SmartRefreshLayout refresh = main.findViewById(R.id.srl_refresh);
        StandInServer.waitFor(() -> {
            // A refresh is started only when none is running, so repeated polls do not restart one
            // in progress.
            if (refresh.getState() == RefreshState.None) {
                refresh.autoRefresh();
            }
            return readCount("川渝明月山发布会在大竹举行").equals(String.valueOf(read + 1));
        });
        assertFalse(video.player.isPlaying());
    }

    @Test
    public void aNewsRowOpensItsArticleAndMoreOpensTheNewsPage() throws Exception {
        newsRow("明月山红叶季游客量创新高").performClick();
        Intent[] article = new Intent[1];
        // A one-element array holds the result because a lambda can only capture effectively final
        // locals.
        StandInServer.waitFor(() -> (article[0] = next()) != null);
        assertStarted(WebActivity.class, "https://h5.portal.example/article/2", "新闻动态", article[0]);
        main.findViewById(R.id.tv_more).performClick();
        assertStarted(WebActivity.class, "https://h5.portal.example/h5/#/pages/index/dynamic?b=1", "更多新闻", next());
    }

    @Test
    public void eachTileOpensItsPageAndParkingAndAssetsCarryThePhoneOfTheUser() {
        int[] tiles = {R.id.btn_zjmys, R.id.ll_changshou, R.id.ll_ky_dianjiang, R.id.ll_dachuan, R.id.ll_tc_kaijiang,
                R.id.ll_linshu, R.id.ll_fy_mys, R.id.ll_easy_stopcar, R.id.ll_full_money};
        // Titles match the tiles by index.
        String[] titles = {"走进明月山", "人人长寿", "康养垫江", "红色达川", "田城开江", "邻山邻水", "云游明月山", "易停车", "富余资产"};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(titles[i], next().getStringExtra("BUNDLE_PAGE_TITLE"));
        }
        // With a member logged in, parking and assets add that member's phone to their URLs.
        MYSAPP.mysToken = member("13800000001");
        main.findViewById(R.id.ll_easy_stopcar).performClick();
        assertStarted(WebActivity.class, "https://parking.portal.example/h5/#/?phone=13800000001", "易停车", next());
        main.findViewById(R.id.ll_full_money).performClick();
        assertStarted(WebActivity.class, "https://assets.portal.example/h5/#/?phone=13800000001", "富余资产", next());
    }

    @Test
    public void smartDuliangSendsALoggedOutUserThroughLoginAndOpensThePageAfterwards() throws Exception {
        main.findViewById(R.id.ll_smart_duliang).performClick();
        Intent intent = next();
        assertEquals(MysLoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("zhdl", intent.getStringExtra("tag"));
        MysLoginActivity login = Robolectric.buildActivity(MysLoginActivity.class, intent).setup().get();
        login.findViewById(R.id.login_text).performClick();
        ((EditText) login.findViewById(R.id.et_username)).setText("mingyue");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.privcy_check)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        Intent[] page = new Intent[1];
        StandInServer.waitFor(() -> (page[0] = next()) != null);
        // After the login the page opens with the logged-in phone.
        assertStarted(DuLiangWebView.class, "https://city.example/website/#/?phone=13800000001", "智汇都梁", page[0]);
    }

    @Test
    public void smartDuliangHandsThePageTheUserAndItsRequestsReachWeChat() throws Exception {
        // Installs the provider afresh and clears the launches of earlier tests.
        WeChat.install();
        MYSAPP.mysToken = member("13800000001");
        main.findViewById(R.id.ll_smart_duliang).performClick();
        Intent intent = next();
        assertStarted(DuLiangWebView.class, "https://web.citylink.example/website/#/?phone=13800000001", "智汇都梁", intent);
        Robolectric.buildActivity(DuLiangWebView.class, intent).setup(); // an earlier visit: its requests go no more
        WebView web = Robolectric.buildActivity(DuLiangWebView.class, intent).setup().get().findViewById(R.id.wv_web);
        // The page loads the address passed in its intent.
        assertEquals(intent.getStringExtra("BUNDLE_WEB_URL"), shadowOf(web).getLastLoadedUrl());
        // The page reaches the app through the interface registered under the name Android.
        MyJavaScriptInterface bridge = (MyJavaScriptInterface) shadowOf(web).getJavascriptInterface("Android");
        assertEquals("{\"phone\":\"13800000001\"}", bridge.getMysData());
        bridge.getQiFu("pages/qifu/index");
        bridge.getGoMini("pages/mini/index");
        // Each bridge call asks for one mini-program launch, and the SDK's arguments arrive in the
        // order the provider records.
        assertEquals(2, WeChat.launches.size());
        String[] qifu = WeChat.launches.get(0);
        assertEquals(MYSConfig.WX_APP_ID_MYS, qifu[0]);
        assertEquals("gh_placeholder", qifu[1]);
        assertEquals("pages/qifu/index", qifu[2]);
        assertEquals("pages/mini/index", WeChat.launches.get(1)[2]);
        // the module's guest number is not handed to the page
        MYSAPP.mysToken = member("16666666666");
        assertEquals("{}", bridge.getMysData());
    }

    @Test
    public void smartPeopleAsksWeChatToOpenTheMiniProgram() throws Exception {
        WeChat.install();
        main.findViewById(R.id.ll_smart_people).performClick();
        assertEquals(1, WeChat.launches.size());
        // The mini-program is named in the second argument; the fourth, the type, is 0.
        assertEquals("YOUR_MINIPROGRAM_ID", WeChat.launches.get(0)[1]);
        assertEquals("0", WeChat.launches.get(0)[3]);
    }

    @Test
    public void mytShowsTheCommunityPageAndBackWalksItsHistoryBeforeAskingToExit() {
        ((ViewPager) main.findViewById(R.id.vp_main)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment keeps its binding in a static field, which is how the test reaches its
        // WebView.
        WebView web = MytFragment.mytActivityBinding.wvWeb;
        String start = "https://media.example/h5/#/pages/link/link?url=https://community.example/snswap";
        assertEquals(start, shadowOf(web).getLastLoadedUrl());
        // Returning true means the client loaded the address itself in the same WebView, as the
        // next assertion shows.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://community.example/snswap/t/1"));
        assertEquals("https://community.example/snswap/t/1", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(start);
        // The two entries give the WebView a history to go back in.
        shadowOf(web).pushEntryToHistory("https://community.example/snswap/t/1");
        main.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // With history left, back goes back in the page and gives no exit warning.
        assertNull(ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertEquals("再按一次将退出应用！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mytsBackButtonClosesItsPageAndOpensTheMainScreen() throws Exception {
        ((ViewPager) main.findViewById(R.id.vp_main)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        MytFragment.mytActivityBinding.titleBar.getLeftImageButton().performClick();
        // The title bar's button destroys the page's WebView before leaving.
        assertTrue(shadowOf(MytFragment.mytActivityBinding.wvWeb).wasDestroyCalled());
        MineAccountTest.started(MysMainActivityBackup.class);
    }

    /**
     * WeChat's part, the outside app: installed with the signature the SDK checks, its provider
     * records each mini-program launch the SDK asks of it (appId, userName, path, type, extData).
     */
    public static class WeChat extends ContentProvider {
        /**
         * Static so a test can read what the provider instance recorded; install clears it.
         */
        static final List<String[]> launches = new ArrayList<>();

        static void install() throws Exception {
            // The SDK's expected signature is read by reflection so the installed package passes
            // the SDK's check.
            Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            signature.setAccessible(true);
            PackageInfo weChat = new PackageInfo();
            weChat.packageName = "com.tencent.mm";
            weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
            // The provider is registered under the authority the SDK queries.
            Robolectric.setupContentProvider(WeChat.class, "com.tencent.mm.sdk.comm.provider");
            launches.clear();
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only mini-program launches are recorded; every query returns a null cursor.
            if ("/launchWXMiniprogram".equals(uri.getPath())) {
                launches.add(args);
            }
            return null;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
