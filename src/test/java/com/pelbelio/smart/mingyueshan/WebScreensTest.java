/*
 * Checks the web screens that ActivityUtil starts. Each test starts one from a set-up
 * NoticeActivity and builds the screen from the intent that next() yields, so every open must
 * follow a goTo call. Robolectric's WebView shadow supplies the loaded URL, a faked history and a
 * count of goBack calls. The screen's own WebViewClient is called directly to act out a page
 * request. Going home shows up as a started intent for MysMainActivityBackup, and
 * assertNull(next()) checks that no screen was started.
 */
package com.pelbelio.smart.mingyueshan;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.pelbelio.smart.mingyueshan.config.MYSConfig;
import com.pelbelio.smart.mingyueshan.ui.NoticeActivity;
import com.pelbelio.smart.mingyueshan.ui.web.DuLiangWebView;
import com.pelbelio.smart.mingyueshan.ui.web.ModuleWebView;
import com.pelbelio.smart.mingyueshan.ui.web.WebActivity;
import com.pelbelio.smart.mingyueshan.utils.ActivityUtil;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import static com.pelbelio.smart.mingyueshan.HomeJobsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web screens: their page and title, back through the page's history, and the ways home. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /** A screen of the app that starts the web screen. */
    private static Activity caller() {
        // Built through setup(), so the caller is a resumed activity that can start the web
        // screen.
        return Robolectric.buildActivity(NoticeActivity.class).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // next() supplies the intent the caller last started, so the screen runs with the extras
        // ActivityUtil put there.
        return Robolectric.buildActivity(screen, next()).setup().get();
    }

    private static WebView web(Activity screen) {
        // Each web screen tested here keeps its WebView under wv_web.
        return screen.findViewById(R.id.wv_web);
    }

    private static void titleBarBack(Activity screen) {
        ((MysTitleBar) screen.findViewById(R.id.title_bar)).getLeftImageButton().performClick();
    }

    private static void assertHome() {
        // Consumes the next started intent, which must target MysMainActivityBackup.
        assertEquals(MysMainActivityBackup.class.getName(), next().getComponent().getClassName());
    }

    /** The page asks for the site's home page. */
    private static void requestSiteHome(WebView web) {
        // The WebViewClient the screen installed is called as WebView would call it for a
        // main-frame GET with no headers; no page is loaded.
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://portal.site.example/h5/#/"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    @Test
    public void webActivityShowsItsPageBackWalksItsHistoryAndTheTitleBarGoesHome() {
        // goToWeb carries both the URL and the title: the page must load that URL and show the
        // title exactly once.
        ActivityUtil.goToWeb(caller(), "https://h5.portal.example/article/1", "新闻动态");
        WebActivity page = open(WebActivity.class);
        assertEquals("https://h5.portal.example/article/1", shadowOf(web(page)).getLastLoadedUrl());
        assertEquals(1, MainTabsTest.texts(page.getWindow().getDecorView(), "新闻动态", new ArrayList<>()).size());
        // Two history entries let the WebView go back, so system back steps back once in the page
        // and leaves it open.
        shadowOf(web(page)).pushEntryToHistory("https://h5.portal.example/article/1");
        shadowOf(web(page)).pushEntryToHistory("https://h5.portal.example/article/2");
        page.onBackPressed();
        assertEquals(1, shadowOf(web(page)).getGoBackInvocations());
        assertFalse(page.isFinishing());
        // The title bar's back does not use the remaining history: it closes the page and starts
        // the home screen.
        titleBarBack(page);
        assertTrue(page.isFinishing());
        assertHome();
    }

    @Test
    public void theAgreementPagesCloseWithoutGoingHome() {
        // The privacy policy page closes from the title bar without starting any screen, unlike
        // the ordinary page in the test above.
        ActivityUtil.goToWeb(caller(), MYSConfig.URL_USER_PRIVATE_POLICY, "共建明月山隐私政策");
        WebActivity page = open(WebActivity.class);
        titleBarBack(page);
        assertTrue(page.isFinishing());
        assertNull(next());
    }

    @Test
    public void moduleWebViewTakesTheModulesWeChatIdAndTheSiteHomeLeadsHome() {
        // The first argument of goToModuleWeb must end up in MYSConfig.WX_APP_ID_MYS once the
        // screen is open.
        ActivityUtil.goToModuleWeb(caller(), "wxModule", "https://portal.site.example/h5/#/pages/gov", "政务服务");
        ModuleWebView page = open(ModuleWebView.class);
        assertEquals("wxModule", MYSConfig.WX_APP_ID_MYS);
        assertEquals(1, MainTabsTest.texts(page.getWindow().getDecorView(), "政务服务", new ArrayList<>()).size());
        assertEquals("https://portal.site.example/h5/#/pages/gov", shadowOf(web(page)).getLastLoadedUrl());
        // When the page asks for the site's home page, the screen finishes and starts the home
        // screen.
        requestSiteHome(web(page));
        assertTrue(page.isFinishing());
        assertHome();
    }

    @Test
    public void duLiangBackWalksItsHistoryThenGoesHome() {
        ActivityUtil.goToDuLiangWeb(caller(), "https://web.citylink.example/website/#/", "智汇都梁");
        DuLiangWebView page = open(DuLiangWebView.class);
        // With two history entries, the title bar's back only steps back in the page: one goBack
        // and no screen started, unlike WebActivity.
        shadowOf(web(page)).pushEntryToHistory("https://web.citylink.example/website/#/");
        shadowOf(web(page)).pushEntryToHistory("https://web.citylink.example/website/#/a");
        titleBarBack(page);
        assertEquals(1, shadowOf(web(page)).getGoBackInvocations());
        assertNull(next());
        // One entry is left after that goBack, so system back now closes the page and goes home.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertHome();
    }
}
