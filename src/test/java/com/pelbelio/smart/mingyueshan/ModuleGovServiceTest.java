package com.pelbelio.smart.mingyueshan;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelbelio.smart.dazhu.MainActivity;
import com.pelbelio.smart.dazhu.bean.service.ServiceCategoryBean;
import com.pelbelio.smart.dazhu.ui.gov.GovDetailActivity;
import com.pelbelio.smart.dazhu.ui.home.SearchActivity;
import com.pelbelio.smart.dazhu.ui.service.ServiceDetailActivity;
import com.pelbelio.smart.dazhu.ui.service.ServiceRecommendListActivity;
import com.pelbelio.smart.dazhu.widget.TitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.all;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.app;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.choose;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.click;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.ended;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.favourTwice;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.follow;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.name;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.opensWeb;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.rows;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.shared;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.shown;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.slide;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.tag;
import static com.pelbelio.smart.mingyueshan.ModuleHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The module's 政务公开 and 便民服务 tabs: policy lists and details, service categories, lists and details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ModuleGovServiceTest {

    @Before
    public void reset() throws Exception {
        // Calls ModuleHomeTest's set-up on a fresh instance, so both classes start each test in
        // the same way.
        new ModuleHomeTest().reset();
    }

    /** The answers still on their way are handled here, not in the next test's set-up. */
    @After
    public void settle() throws Exception {
        StandInServer.settle();
    }

    /**
     * Builds a MainActivity and moves its pager to the given index; idling the main looper runs
     * the page's posted work before the test inspects it.
     */
    private static MainActivity tab(int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_main)).setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void theGovTabShowsItsBannerAndBothListsAndFiltersThemByDate() throws Exception {
        MainActivity main = tab(3);
        View lists = main.findViewById(R.id.vp_gov);
        // 政府文件 rows get the red tag, 公示公告 rows the blue one
        assertEquals(R.drawable.layer_red_tag_bg, tag((View) shown(lists, "大竹县乡村振兴促进办法").getParent()));
        assertEquals(R.drawable.layer_blue_tag_bg, tag((View) shown(lists, "县城老旧小区改造项目公示").getParent()));
        // The policy list counts as ended after its first page, the same last-page check used for
        // the service list below.
        assertTrue(ended(shown(lists, "大竹县乡村振兴促进办法")));
        // The banner appears once its answer arrives, and while it is shown the placeholder image
        // view stays GONE.
        StandInServer.waitFor(() -> main.findViewById(R.id.banner_gov).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.iv_banner_gov).getVisibility());
        // slide takes a page of the banner's inner ViewPager2; tapping it opens the gov web page
        // with its title.
        click(slide(((com.youth.banner.Banner) main.findViewById(R.id.banner_gov)).getViewPager2()));
        opensWeb("https://h5.portal.example/gov", "政务公开专栏");
        tap(main.findViewById(R.id.magic_gov), "公示公告");
        assertEquals(1, ((ViewPager) lists).getCurrentItem());

        // The date filter refetches both lists for the chosen day, and tv_date shows the day's
        // number.
        pickDay(main, 11);
        assertEquals("11", ((TextView) main.findViewById(R.id.tv_date)).getText().toString());
        // both lists answer for the day: 公示公告 has none that day, so it empties too
        StandInServer.waitFor(() -> all(lists, "大竹县乡村振兴促进办法").isEmpty() && all(lists, "县城老旧小区改造项目公示").isEmpty());
        // On the 11th only this policy remains, and it is listed once.
        assertEquals(1, all(lists, "关于加强农村人居环境整治的实施意见").size());
        // a day with no 政府文件 empties that list; 公示公告 shows the one of that day
        pickDay(main, 14);
        // On the 14th the 公示公告 list must show its project notice.
        shown(lists, "县城老旧小区改造项目公示");
        StandInServer.waitFor(() -> all(lists, "关于加强农村人居环境整治的实施意见").isEmpty());
    }

    /** Picks a day of April 2024 in the date filter's calendar. */
    private static void pickDay(MainActivity main, int dayOfMonth) throws InterruptedException {
        click(main.findViewById(R.id.fl_calendar));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The calendar is the first child of the dialog content's first child, so this lookup
        // follows the picker's layout.
        CalendarView calendar = (CalendarView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The listener is read by reflection from the view's delegate and called directly, as a
        // user's tap on a day would call it.
        CalendarView.OnDateChangeListener day = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        // Months count from zero, so 3 selects April: for example, dayOfMonth 11 gives 2024-04-11.
        day.onSelectedDayChange(calendar, 2024, 3, dayOfMonth);
        // Tapping 确定 in the dialog's window confirms the chosen day.
        tap(picker.getWindow().getDecorView(), "确定");
    }

    @Test
    public void aPolicyShowsItsDetailSizesItsContentAndFavoursSharesAndLinks() throws Exception {
        MainActivity main = tab(3);
        tap(main.findViewById(R.id.vp_gov), "大竹县乡村振兴促进办法");
        GovDetailActivity detail = follow(GovDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        for (String text : new String[]{"发布单位：大竹县人民政府办公室", "文件号：竹府发〔2024〕3号", "发布时间：2024-04-10"}) {
            shown(screen, text);
        }
        // The view count comes from the server, so only its form is checked: digits between 浏览次数：
        // and 次.
        assertTrue(((TextView) detail.findViewById(R.id.tv_views)).getText().toString().matches("浏览次数：\\d+次"));
        WebView content = detail.findViewById(R.id.wv_content);
        // The body is loaded as HTML data with a base URL, wrapping the policy text in an html
        // page.
        String page = shadowOf(content).getLastLoadDataWithBaseURL().data;
        assertTrue(page.startsWith("<html") && page.contains("<p>大竹县乡村振兴促进办法全文。</p>"));
        // when the page is drawn, its script reports its height through the "App" bridge
        shadowOf(content).getWebViewClient().onPageFinished(content, null);
        assertEquals("javascript:App.resize(document.body.getBoundingClientRect().height)", shadowOf(content).getLastLoadedUrl());
        // resize is what the bridge calls; a height of 120 becomes 120 times the display density
        // in pixels, for example 240 at density 2.0.
        detail.resize(120f);
        // Idling first lets any posted layout change run before the height is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals((int) (120 * detail.getResources().getDisplayMetrics().density), content.getLayoutParams().height);

        // the seeded user has favoured this policy
        favourTwice(detail.findViewById(R.id.iv_collection), new String[]{"取消收藏成功", "收藏成功"},
                new int[]{R.mipmap.ic_un_collection, R.mipmap.ic_collectioned});
        // A policy's share text is its title alone.
        click(detail.findViewById(R.id.iv_share));
        assertEquals("大竹县乡村振兴促进办法", shared());
        // The source link opens the document's web page titled with the policy name.
        click(detail.findViewById(R.id.tv_source));
        opensWeb("https://gov.portal.example/doc/1", "大竹县乡村振兴促进办法");
    }

    @Test
    public void theServiceTabSplitsOffRecommendedCategoriesAndListsAndOpensServices() throws Exception {
        MainActivity main = tab(2);
        RecyclerView recommend = main.findViewById(R.id.rv_recommend);
        // 家政保洁 and 医疗健康 sit in the two-column recommended grid; the checks below show they are
        // left out of the category tabs.
        shown(recommend, "家政保洁");
        shown(recommend, "医疗健康");
        assertEquals(2, ((GridLayoutManager) recommend.getLayoutManager()).getSpanCount());
        View categories = main.findViewById(R.id.magic_service);
        assertEquals(1, all(categories, "维修服务").size());
        assertTrue(all(categories, "家政保洁").isEmpty());
        StandInServer.waitFor(() -> main.findViewById(R.id.banner_service).isShown());
        // Each of these tiles only shows the maintenance toast; resetting toasts first makes each
        // check see its own tile's toast.
        for (int tile : new int[]{R.id.ll_service_clean, R.id.ll_service_pipeline, R.id.ll_service_train}) {
            ShadowToast.reset();
            click(main.findViewById(tile));
            assertEquals("系统正在维护中", ShadowToast.getTextOfLatestToast());
        }
        // The title bar's right button starts the search screen.
        click(((TitleBar) main.findViewById(R.id.title_bar)).getRightImageButton());
        assertEquals(SearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        View lists = main.findViewById(R.id.vp_service);
        View row = shown(lists, "惠民家电维修");
        // Climbs from the name text up to the row view that holds the call button.
        while (row.findViewById(R.id.iv_call) == null) {
            row = (View) row.getParent();
        }
        assertEquals(1, all(lists, "四川省达州市大竹县白塔街道-陈师傅").size());
        // a page shorter than ten is the last one
        assertTrue(ended(row));
        // Camera and call permissions are granted before the call button is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        click(row.findViewById(R.id.iv_call));
        // The call popup shows the service's number, and 取消 closes it without calling.
        assertEquals("呼叫：13900001005", ((TextView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_tel)).getText().toString());
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), "取消");
        tap(lists, "惠民家电维修");
        ServiceDetailActivity detail = follow(ServiceDetailActivity.class);
        shown(detail.getWindow().getDecorView(), "营业时间 08:00-18:00");
        favourTwice(detail.findViewById(R.id.iv_collection), new String[]{"收藏成功", "取消收藏成功"},
                new int[]{R.mipmap.ic_collectioned, R.mipmap.ic_un_collection});
        click(detail.findViewById(R.id.iv_share));
        // A service's share text is its name and image URL on two lines, unlike the policy's title
        // alone.
        assertEquals("惠民家电维修\nhttps://img.example/svc/5.jpg", shared());

        tap(recommend, "医疗健康");
        // A recommended category starts its list screen with the category bean passed as the
        // serializableExtra serviceCategoryBean.
        Intent category = shadowOf(app).getNextStartedActivity();
        assertEquals(ServiceRecommendListActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("医疗健康", ((ServiceCategoryBean) category.getSerializableExtra("serviceCategoryBean")).getName());
    }

    @Test
    public void aRecommendedCategoryFiltersByPlaceDistanceAndViewsAndShowsTheChoice() throws Exception {
        MainActivity main = tab(2);
        tap(main.findViewById(R.id.rv_recommend), "家政保洁");
        ServiceRecommendListActivity list = follow(ServiceRecommendListActivity.class);
        shown(list.findViewById(R.id.title_bar), "家政保洁");
        // Unfiltered, 家政保洁 lists two providers, and the 白塔街道 place filter leaves only 白塔保洁公司.
        StandInServer.waitFor(() -> rows(list, R.id.rv_scenic_spot_list) == 2);
        click(list.findViewById(R.id.ll_location));
        choose("白塔街道");
        StandInServer.waitFor(() -> rows(list, R.id.rv_scenic_spot_list) == 1);
        assertEquals("白塔保洁公司", name(list, R.id.rv_scenic_spot_list, 0));
        click(list.findViewById(R.id.ll_location));
        // When reopened, the place popup colours the current choice with color_517BFF.
        assertEquals(ContextCompat.getColor(list, R.color.color_517BFF), shown(shadowOf(app).getLatestPopupWindow().getContentView(), "白塔街道").getCurrentTextColor());
        // 全大竹 and 500米 are checked only by the label shown after the choice, not by a row count.
        choose("全大竹");
        shown(list.findViewById(R.id.ll_location), "全大竹");
        click(list.findViewById(R.id.ll_distance));
        choose("500米");
        shown(list.findViewById(R.id.ll_distance), "500米");
        // Each pair gives a sort order and the provider expected first; the fewest and most views
        // orders put the two rows the opposite way round.
        for (String[] sort : new String[][]{{"咨询最少", "白塔保洁公司"}, {"咨询最多", "竹阳家政服务中心"}}) {
            click(list.findViewById(R.id.ll_views));
            choose(sort[0]);
            StandInServer.waitFor(() -> rows(list, R.id.rv_scenic_spot_list) == 2 && sort[1].equals(name(list, R.id.rv_scenic_spot_list, 0)));
            // reopened, the dialog shows the order chosen
            click(list.findViewById(R.id.ll_views));
            assertEquals(ContextCompat.getColor(list, R.color.color_517BFF), shown(shadowOf(app).getLatestPopupWindow().getContentView(), sort[0]).getCurrentTextColor());
            // Dismissing the popup means the next click opens a fresh one, which
            // getLatestPopupWindow then returns.
            shadowOf(app).getLatestPopupWindow().dismiss();
        }
    }
}
