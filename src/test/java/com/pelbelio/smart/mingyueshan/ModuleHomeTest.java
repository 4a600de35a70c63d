/*
 * Drives the host's MainActivity under Robolectric against the StandInServer and checks the home
 * tab from what shows on screen and which activities get started: the feed and weather, the notice
 * list and detail, the top tiles, the scenic list and detail, and search. Every test runs after
 * reset, which logs in a fixed account, and is followed by settle. The static helpers find text
 * views by their text, click them, and read the next started Intent from the application's shadow.
 * click clears that queue first and idles the main looper afterwards, so each check sees only what
 * the click itself started or posted. ModuleMallTest reuses all, shown and loaded.
 */
package com.pelbelio.smart.mingyueshan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbelio.smart.dazhu.MainActivity;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.ui.gov.GovDetailActivity;
import com.pelbelio.smart.dazhu.ui.home.FeesQueryActivity;
import com.pelbelio.smart.dazhu.ui.home.LivingPaymentActivity;
import com.pelbelio.smart.dazhu.ui.home.MobileRechargeActivity;
import com.pelbelio.smart.dazhu.ui.home.NoticeDetailActivity;
import com.pelbelio.smart.dazhu.ui.home.NoticeListActivity;
import com.pelbelio.smart.dazhu.ui.home.RegistrationServiceActivity;
import com.pelbelio.smart.dazhu.ui.home.ScenicSpotDetailActivity;
import com.pelbelio.smart.dazhu.ui.home.ScenicSpotListActivity;
import com.pelbelio.smart.dazhu.ui.home.SearchActivity;
import com.pelbelio.smart.dazhu.ui.home.SocialSecurityActivity;
import com.pelbelio.smart.dazhu.ui.web.WebActivity;
import com.pelbelio.smart.dazhu.utils.SharedPUtil;
import com.pelbelio.smart.dazhu.widget.LoadingDialog;
import com.pelbelio.smart.dazhu.widget.TitleBar;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The module's home page: its feed, weather, notices, top tiles, scenic spots and search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ModuleHomeTest {
    /**
     * Set in every reset and read by the static helpers; it is static so that other test classes
     * can call those helpers without an instance of this one.
     */
    static Application app;

    @Before
    public void reset() throws Exception {
        StandInServer.ensureRunning();
        app = RuntimeEnvironment.getApplication();
        // Cleared so that a test can wait for the profile to arrive again; the top-tiles test
        // waits for it before it checks the login extras.
        SDZApp.data = null;
        // Robolectric gives each test its own application, so the login service is set up against
        // this one before the login.
        LoginService.getInstance().init(app).initToken();
        ModuleRulesTest.login("13800000001");
    }

    /** The answers still on their way are handled here, not in the next test's set-up. */
    @After
    public void settle() throws Exception {
        StandInServer.settle();
    }

    /**
     * Collects into a fresh list the text views under root that MainTabsTest.texts matches for the
     * text; an empty list means none match, which is why callers test isEmpty.
     */
    static List<TextView> all(View root, String text) {
        return MainTabsTest.texts(root, text, new ArrayList<>());
    }

    static TextView shown(View root, String text) throws InterruptedException {
        // Only the condition is waited on, so the search is run again to return the first match
        // once one exists.
        StandInServer.waitFor(() -> !all(root, text).isEmpty());
        return all(root, text).get(0);
    }

    static void click(View view) {
        // Emptying the queue first means the next getNextStartedActivity returns only what this
        // click started and not an entry left from earlier steps.
        shadowOf(app).clearNextStartedActivities();
        MainTabsTest.clickable(view).performClick();
        // Idling runs whatever the click posted to the main thread before the caller checks its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View root, String text) throws InterruptedException {
        click(shown(root, text));
    }

    /** Taps an option of the popup that is showing, and waits for the list it reloads. */
    static void choose(String option) throws InterruptedException {
        // Only the most recently shown popup is searched, so the option must belong to the popup
        // that the last click opened.
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), option);
        loaded();
    }

    /** Waits until no loading dialog shows: the requests that showed one have their answers. */
    static void loaded() throws InterruptedException {
        // Passes at once when no loading dialog was ever shown, so it does not prove that a
        // request was made.
        StandInServer.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
    }

    /**
     * Fails with a null pointer if nothing was started; the new activity is built from the same
     * intent, so the extras the app put on it reach the screen.
     */
    static <T extends Activity> T follow(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void opensWeb(String url, String title) {
        // Takes one entry from the started-activity queue, so a test that checks two pages in a
        // row needs a click in between.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("BUNDLE_WEB_URL"));
        assertEquals(title, web.getStringExtra("BUNDLE_PAGE_TITLE"));
    }

    /** The text that the app handed to the system's share sheet. */
    static String shared() {
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT; the text is read from that inner
        // intent.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    static int rows(Activity screen, int list) {
        // Counts the adapter's items rather than laid-out children, so rows scrolled off screen
        // are counted too.
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    /** Whether the refresh layout around the view has been told there is no more to load. */
    static boolean ended(View view) {
        // Walks up the parents; if no SmartRefreshLayout is above the view, the cast or the parent
        // lookup fails instead of returning false.
        while (!(view instanceof SmartRefreshLayout)) {
            view = (View) view.getParent();
        }
        // The no-more-data flag is private to the layout, so it is read by reflection.
        return ReflectionHelpers.getField(view, "mFooterNoMoreData");
    }

    /** The background of a policy row's tag. */
    static int tag(View row) {
        // The shadow records the resource id the drawable was inflated from, which is compared
        // with a drawable id.
        return shadowOf(row.findViewById(R.id.tv_tag).getBackground()).getCreatedFromResId();
    }

    /** The slide that a banner shows. */
    static View slide(ViewPager2 slides) {
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; the current page's view
        // comes from its layout manager, and is null if that page is not laid out.
        return ((RecyclerView) slides.getChildAt(0)).getLayoutManager().findViewByPosition(slides.getCurrentItem());
    }

    /** Favours, then unfavours (or the other way round), checking the toast and the icon each time. */
    static void favourTwice(ImageView favour, String[] toasts, int[] icons) throws InterruptedException {
        // toasts and icons are read by the same index: entry i is what must show after the i-th
        // click.
        for (int i = 0; i < 2; i++) {
            String toast = toasts[i];
            click(favour);
            StandInServer.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(icons[i], shadowOf(favour.getDrawable()).getCreatedFromResId());
        }
    }

    static MainActivity home() throws InterruptedException {
        // setup runs the activity through create, start and resume, so the feed's requests begin
        // here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 商品推荐 header is taken as the sign that the feed has been filled.
        shown(main.findViewById(R.id.rv_home), "商品推荐");
        return main;
    }

    @Test
    public void theFeedShowsEverySectionAndTheWeatherAndPullToRefreshReloadsIt() throws Exception {
        MainActivity main = home();
        View feed = main.findViewById(R.id.rv_home);
        // the recommended notice over the banner, then a row of each section
        for (String text : new String[]{"关于五一假期景区限流的通知", "大竹县政务服务事项清单公告", "竹阳家政服务中心", "明月山森林公园", "大竹香椿"}) {
            shown(feed, text);
        }
        shown(main.findViewById(R.id.ll_weather), "晴\t26℃");
        click(main.findViewById(R.id.ll_weather));
        opensWeb("https://www.qweather.com/weather/dazhu-101270604.html", "天气查询");
        // a 公示/公告 row opens the policy, which counts a view; a pull to refresh shows it
        View row = (View) shown(feed, "大竹县政务服务事项清单公告").getParent();
        // The count is read before the policy is opened; a non-numeric text here would throw.
        int views = Integer.parseInt(((TextView) row.findViewById(R.id.tv_views)).getText().toString());
        tap(feed, "大竹县政务服务事项清单公告");
        GovDetailActivity policy = follow(GovDetailActivity.class);
        shown(policy.findViewById(R.id.tv_title), "大竹县政务服务事项清单公告");
        ((SmartRefreshLayout) main.findViewById(R.id.srl_refresh)).autoRefresh();
        // The refresh reloads the feed, and the wait holds once the count one higher appears
        // anywhere in it, e.g. 17 before the visit and 18 after.
        shown(feed, String.valueOf(views + 1));
    }

    @Test
    public void sectionHeadersSwitchTabsOrOpenTheScenicListAndOnlyLinkedBannersOpen() throws Exception {
        MainActivity main = home();
        ViewPager pager = main.findViewById(R.id.vp_main);
        View feed = main.findViewById(R.id.rv_home);
        tap(feed, "便民服务");
        // 便民服务 switches the main pager to position 2 and 商品推荐 to position 1, with no activity
        // started.
        assertEquals(2, pager.getCurrentItem());
        tap(feed, "商品推荐");
        assertEquals(1, pager.getCurrentItem());
        tap(feed, "热门景区");
        // 热门景区, unlike the other two headers, starts an activity instead of switching tabs.
        assertEquals(ScenicSpotListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // 大竹香椿节 links to its page; 百岛湖开园 has no link
        ViewPager2 slides = ((com.youth.banner.Banner) main.findViewById(R.id.banner_home)).getViewPager2();
        click(slide(slides));
        opensWeb("https://h5.portal.example/news/1", "大竹香椿节");
        // Moves to the next slide without a smooth scroll; the idle lets the pager lay that slide
        // out so slide can find it.
        slides.setCurrentItem(slides.getCurrentItem() + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(slide(slides));
        // A null next activity shows that clicking the slide without a link started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theNoticeListPagesToItsEndAndRefreshesAndTheDetailShares() throws Exception {
        MainActivity main = home();
        View notice = main.findViewById(R.id.tv_banner_name);
        StandInServer.waitFor(notice::hasOnClickListeners); // the recommended notice may come after the goods
        click(notice);
        NoticeListActivity list = follow(NoticeListActivity.class);
        SmartRefreshLayout refresh = list.findViewById(R.id.srl_refresh);
        // The first page holds 5 of the 12 notices.
        StandInServer.waitFor(() -> rows(list, R.id.rv_notice_list) == 5);
        // 12 notices, 5 a page: the pages add up, and one past the end keeps the list
        for (int total : new int[]{10, 12, 12}) {
            refresh.autoLoadMore();
            // Each round also waits for RefreshState.None, so the next autoLoadMore starts only
            // after the previous load has settled: 5 then 10, 12, and a fourth page that adds
            // nothing and leaves 12.
            StandInServer.waitFor(() -> rows(list, R.id.rv_notice_list) == total && refresh.getState() == RefreshState.None);
        }
        refresh.autoRefresh();
        // A refresh goes back to the first page, so the count drops from 12 to 5.
        StandInServer.waitFor(() -> rows(list, R.id.rv_notice_list) == 5);
        RecyclerView notices = list.findViewById(R.id.rv_notice_list);
        // Position 1 is the second notice on the refreshed first page; its own detail fields are
        // checked next.
        click(notices.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.stv_look_more));
        NoticeDetailActivity detail = follow(NoticeDetailActivity.class);
        assertEquals("大竹县城区部分路段临时交通管制", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("大竹县城区部分路段临时交通管制：详情请关注官方发布。", ((TextView) detail.findViewById(R.id.tv_detail)).getText().toString());
        assertEquals("2024-05-19", ((TextView) detail.findViewById(R.id.tv_publish_at)).getText().toString());
        // The title bar's right image button shares, and the text shared is the notice's title
        // alone.
        click(((TitleBar) detail.findViewById(R.id.title_bar)).getRightImageButton());
        assertEquals("大竹县城区部分路段临时交通管制", shared());
    }

    @Test
    public void theTopTilesOpenTheirPagesAndBackToTheHostCarriesTheLogin() throws Exception {
        MainActivity main = home();
        click(main.findViewById(R.id.ll_social_security));
        SocialSecurityActivity social = follow(SocialSecurityActivity.class);
        click(social.findViewById(R.id.ll_social_security));
        // The expected addresses are the SDZConfig constants, so this checks which constant each
        // tile uses.
        opensWeb(SDZConfig.URL_SOCIAL_SECURITY, "社保查询");
        click(social.findViewById(R.id.ll_accumulation_fund));
        opensWeb(SDZConfig.URL_ACCUMULATION_FUND, "公积金查询");

        click(main.findViewById(R.id.ll_registration_service));
        // The first registration tile leads to FeesQueryActivity, which shows a hospital's applet
        // name, tip and QR code.
        click(follow(RegistrationServiceActivity.class).findViewById(R.id.ll_registration_service_1));
        FeesQueryActivity hospital = follow(FeesQueryActivity.class);
        assertEquals("“大竹县中医院”", ((TextView) hospital.findViewById(R.id.tv_applet_name)).getText().toString());
        assertEquals("立即挂号", ((TextView) hospital.findViewById(R.id.tv_applet_tips)).getText().toString());
        assertEquals(R.mipmap.ic_hospital_qr_code_zyy, shadowOf(((ImageView) hospital.findViewById(R.id.iv_applet_qr_code)).getDrawable()).getCreatedFromResId());

        click(main.findViewById(R.id.ll_living_payment));
        LivingPaymentActivity living = follow(LivingPaymentActivity.class);
        click(living.findViewById(R.id.ll_gas_fees));
        assertEquals("“大竹华润燃气”", ((TextView) follow(FeesQueryActivity.class).findViewById(R.id.tv_applet_name)).getText().toString());
        click(living.findViewById(R.id.ll_mobile_fees));
        // Mobile fees go one level further, through MobileRechargeActivity, before a carrier opens
        // its web page.
        click(follow(MobileRechargeActivity.class).findViewById(R.id.ll_china_unicom));
        opensWeb(SDZConfig.URL_CHINA_UNICOM, "中国联通");

        click(main.findViewById(R.id.ll_scenic_spot_list));
        opensWeb("http://203.0.113.10/extranet", "政务中心");

        // The profile that reset cleared must be back before the login extras are read.
        StandInServer.waitFor(() -> SDZApp.data != null);
        click(main.findViewById(R.id.ll_back_mys));
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(MysSplashActivityBackup.class.getName(), back.getComponent().getClassName());
        assertEquals("gjgx", back.getStringExtra("verify"));
        assertEquals("13800000001", back.getStringExtra("phone"));
        // After logout the same tile still starts the host screen, now with no extras at all.
        LoginService.getInstance().logout();
        click(main.findViewById(R.id.ll_back_mys));
        back = shadowOf(app).getNextStartedActivity();
        assertTrue(back.getExtras() == null || back.getExtras().isEmpty());
    }

    @Test
    public void theQrCodeIsSavedOnlyWithBothGrantsAndTheNameIsCopiedBare() throws Exception {
        MainActivity main = home();
        click(main.findViewById(R.id.ll_living_payment));
        click(follow(LivingPaymentActivity.class).findViewById(R.id.ll_water_fees));
        FeesQueryActivity water = follow(FeesQueryActivity.class);
        View code = water.findViewById(R.id.iv_applet_qr_code);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With only the write grant, the long press saves nothing and shows no toast.
        code.performLongClick();
        assertNull(ShadowToast.getLatestToast());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        code.performLongClick();
        // Once the read grant is added too, the same long press saves the code and says so.
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        click(water.findViewById(R.id.tv_applet_name));
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Application.CLIPBOARD_SERVICE);
        // The copied name lacks the quotation marks that the label shows around it.
        assertEquals("大竹盛洁", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Reads the name in the row at the given position; it throws if that row is not laid out, so
     * the tests read only position 0.
     */
    static String name(Activity screen, int list, int position) {
        RecyclerView rows = screen.findViewById(list);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void theScenicListSearchesSortsAndFiltersAndShowsTheChosenOption() throws Exception {
        tap(home().findViewById(R.id.rv_home), "热门景区");
        ScenicSpotListActivity list = follow(ScenicSpotListActivity.class);
        View screen = list.getWindow().getDecorView();
        // Four spots come back on a single page, so the footer is already told there is no more to
        // load.
        StandInServer.waitFor(() -> rows(list, R.id.rv_scenic_spot_list) == 4);
        assertEquals("百岛湖", name(list, R.id.rv_scenic_spot_list, 0));
        assertTrue(ended(list.findViewById(R.id.rv_scenic_spot_list)));
        // no location here: every distance is unknown
        assertEquals(4, all(screen, "--").size());
        EditText keyword = ((TitleBar) list.findViewById(R.id.title_bar)).getCenterSearchEditText();
        // Each pair is a keyword and the row count it should give; a single space gives all 4, the
        // same as no keyword.
        for (String[] search : new String[][]{{"五峰", "1"}, {"无此景区", "0"}, {" ", "4"}}) {
            keyword.setText(search[0]);
            // Fires the editor action listener as the keyboard's search key would.
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            StandInServer.waitFor(() -> rows(list, R.id.rv_scenic_spot_list) == Integer.parseInt(search[1]));
        }
        click(list.findViewById(R.id.ll_rule));
        choose("最多去过");
        // Sorting by 最多去过 puts a different spot first than the default order.
        StandInServer.waitFor(() -> "明月山森林公园".equals(name(list, R.id.rv_scenic_spot_list, 0)));
        click(list.findViewById(R.id.ll_rule));
        View options = shadowOf(app).getLatestPopupWindow().getContentView();
        // The reopened popup marks the chosen option in one colour and the others in another; both
        // are read from resources.
        assertEquals(ContextCompat.getColor(list, R.color.color_517BFF), shown(options, "最多去过").getCurrentTextColor());
        assertEquals(ContextCompat.getColor(list, R.color.color_999999), shown(options, "综合排序").getCurrentTextColor());
        // Dismissed so that the next popup opened is the latest one that choose searches.
        shadowOf(app).getLatestPopupWindow().dismiss();
        click(list.findViewById(R.id.ll_level));
        choose("3A景区");
        // 3A leaves 2 rows, with 五峰山 first.
        StandInServer.waitFor(() -> rows(list, R.id.rv_scenic_spot_list) == 2);
        assertEquals("五峰山", name(list, R.id.rv_scenic_spot_list, 0));
        click(list.findViewById(R.id.ll_state));
        choose("已关闭");
        StandInServer.waitFor(() -> rows(list, R.id.rv_scenic_spot_list) == 1);
        assertEquals("乌木滩", name(list, R.id.rv_scenic_spot_list, 0));
        // After the choice, 已关闭 shows on two views of the screen.
        assertEquals(2, all(screen, "已关闭").size());
        click(((TitleBar) list.findViewById(R.id.title_bar)).getRightTextView());
        // The title bar's right text closes the list.
        assertTrue(list.isFinishing());
    }

    @Test
    public void aScenicSpotShowsItsTabsPicturesFavourCallAndNavigation() throws Exception {
        tap(home().findViewById(R.id.rv_home), "百岛湖");
        ScenicSpotDetailActivity detail = follow(ScenicSpotDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        shown(screen, "百岛湖");
        for (String text : new String[]{"4A级景区", "开放中", "08:30-17:30 开放", "四川省达州市大竹县月华镇"}) {
            shown(screen, text);
        }
        // The intro reaches the WebView as HTML data; the shadow keeps the last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.wv_intro)).getLastLoadDataWithBaseURL().data.contains("百岛湖湖光山色"));
        ViewPager tabs = detail.findViewById(R.id.vp_scenic_spot_detail);
        tap(detail.findViewById(R.id.magic_scenic_spot_detail), "游玩须知");
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.wv_note)).getLastLoadDataWithBaseURL().data.contains("请勿在湖边野泳"));
        tap(detail.findViewById(R.id.magic_scenic_spot_detail), "景区图集");
        // The atlas is the third tab, index 2.
        assertEquals(2, tabs.getCurrentItem());
        // Idled so that the atlas list lays out its rows before one is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView atlas = detail.findViewById(R.id.rv_atlas);
        click(atlas.findViewHolderForAdapterPosition(1).itemView);
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals("cc.shinichi.library.ImagePreviewActivity", preview.getComponent().getClassName());
        // The preview opens at the index of the tapped picture, 1.
        assertEquals(1, preview.getIntExtra("cc.shinichi.library.INDEX", -1));

        favourTwice(detail.findViewById(R.id.iv_collection), new String[]{"收藏成功", "取消收藏成功"},
                new int[]{R.mipmap.ic_collectioned, R.mipmap.ic_un_collection_white});
        click(detail.findViewById(R.id.iv_share));
        assertEquals("百岛湖\nhttps://img.example/scene/1.jpg", shared());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        click(detail.findViewById(R.id.tv_call));
        assertEquals("呼叫：0818-6234567", ((TextView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_tel)).getText().toString());
        // Cancelling closes the call popup before the navigation tap.
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), "取消");
        click(detail.findViewById(R.id.stv_nav));
        assertEquals("com.amap.api.navi.AmapRouteActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aScenicSpotWithAllItsTabsOpenSurvivesBeingRecreated() throws Exception {
        tap(home().findViewById(R.id.rv_home), "百岛湖");
        // Built from the intent the feed tap started, and kept as a controller so that recreate
        // can be called on it.
        ActivityController<ScenicSpotDetailActivity> detail = Robolectric.buildActivity(ScenicSpotDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        tap(detail.get().findViewById(R.id.magic_scenic_spot_detail), "景区图集");
        // Recreating tears the activity down and builds a new one while all three tabs have been
        // created, the atlas last.
        detail.recreate();
        // get returns the new instance after recreate, so its views are looked up afresh.
        shown(detail.get().findViewById(R.id.tv_name), "百岛湖");
    }

    @Test
    public void searchShowsEachSectionAndKeepsUpToTwentyKeywords() throws Exception {
        MainActivity main = home();
        click(main.findViewById(R.id.iv_search));
        SearchActivity search = follow(SearchActivity.class);
        View screen = search.getWindow().getDecorView();
        View results = search.findViewById(R.id.rv_search_result);
        // Robolectric starts each test with empty preferences, so no history is stored yet.
        assertTrue(search.findViewById(R.id.tv_no_search_history).isShown());
        EditText keyword = search.findViewById(R.id.et_keyword);
        keyword.setText("大竹");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (String section : new String[]{"公示/公告", "便民服务", "热门景区", "热卖商品", "政府文件"}) {
            // Section headers carry no click listener of their own.
            assertFalse(((View) shown(results, section).getParent()).hasOnClickListeners());
        }
        // No 更多 › link shows in the results.
        assertTrue(all(results, "更多 ›").isEmpty());
        // 政府文件 rows carry the tag colour of that list; 公示/公告 rows open their policy
        assertEquals(R.drawable.layer_red_tag_bg, tag((View) shown(results, "大竹县乡村振兴促进办法").getParent()));
        View notices = shown(results, "公示/公告");
        // Walks up from the header until reaching the view that holds that section's list.
        while (notices.findViewById(R.id.rv_list) == null) {
            notices = (View) notices.getParent();
        }
        TextView notice = ((RecyclerView) notices.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.tv_summary);
        click(notice);
        // The detail's title must equal the summary tapped in the result row.
        shown(follow(GovDetailActivity.class).findViewById(R.id.tv_title), notice.getText().toString());
        tap(results, "百岛湖");
        assertEquals(ScenicSpotDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        keyword.setText("无此内容");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no matches shows 暂无数据.
        shown(screen, "暂无数据");
        // the history shows on the next visit, and a tap searches again
        click(main.findViewById(R.id.iv_search));
        search = follow(SearchActivity.class);
        shown(search.findViewById(R.id.rv_search_history), "无此内容");
        // Tapping a history entry searches again and puts the word back into the keyword field.
        tap(search.findViewById(R.id.rv_search_history), "大竹");
        shown(search.findViewById(R.id.rv_search_result), "热卖商品");
        keyword = search.findViewById(R.id.et_keyword);
        assertEquals("大竹", keyword.getText().toString());

        Set<String> twenty = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            twenty.add("词" + i);
        }
        // Writes twenty entries straight into the preferences under the key the screen reads,
        // skipping the UI.
        SharedPUtil.getInstance(app).putStringSet("search_history", twenty);
        keyword.setText("新词");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Set<String> kept = SharedPUtil.getInstance(app).getStringSet("search_history");
        // After a twenty-first keyword the set still holds 20 and includes the new word, so one
        // older entry has been dropped.
        assertEquals(20, kept.size());
        assertTrue(kept.contains("新词"));
        click(search.findViewById(R.id.btn_clear));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no_search_history).getVisibility());
        // Clearing empties the stored set as well as showing the no-history text.
        assertTrue(SharedPUtil.getInstance(app).getStringSet("search_history").isEmpty());
    }
}
