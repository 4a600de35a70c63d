/*
 * Tests the module's app-wide pieces under Robolectric: the agreement link and web pages, a
 * service's call and navigation buttons under different permission grants, push receivers and
 * services declared for the package, the FileProvider path, the update download, and the WeChat
 * pay result screen. Most checks read what Robolectric records: the latest popup window and toast,
 * started intents, WebView and DownloadManager shadows. Only the pay test registers this instance
 * on EventBus; while registered, onPaid collects posted PaySuccessEvents in paid.
 */
package com.pelbelio.smart.mingyueshan;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.pelbelio.smart.dazhu.SplashActivity;
import com.pelbelio.smart.dazhu.bean.NewVersionBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.event.PaySuccessEvent;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.receiver.MPushReceiver;
import com.pelbelio.smart.dazhu.receiver.MessageReceiver;
import com.pelbelio.smart.dazhu.ui.service.ServiceDetailActivity;
import com.pelbelio.smart.dazhu.ui.web.GovWebActivity;
import com.pelbelio.smart.dazhu.ui.web.WebActivity;
import com.pelbelio.smart.dazhu.widget.dialog.NewVersionDialog;
import com.pelbelio.smart.mingyueshan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The module's web pages, calls and navigation, push, files and the WeChat pay callback. */
@RunWith(RobolectricTestRunner.class)
public class ModuleServicesTest {
    private Application app;
    /**
     * Starts empty for each test because JUnit creates a new instance per test method.
     */
    private final List<PaySuccessEvent> paid = new ArrayList<>();

    @Before
    public void reset() throws Exception {
        StandInServer.ensureRunning();
        app = RuntimeEnvironment.getApplication();
        LoginService.getInstance().init(app).initToken();
    }

    /** The answers still on their way are handled here, not in the next test's set-up. */
    @After
    public void settle() throws Exception {
        StandInServer.settle();
    }

    /**
     * EventBus's default thread mode delivers on the posting thread, so an event posted during
     * onResp is in paid before onResp returns.
     */
    @Subscribe
    public void onPaid(PaySuccessEvent event) {
        paid.add(event);
    }

    private PopupWindow popup() {
        // The most recent popup window the app showed, or null if none was shown.
        return shadowOf(app).getLatestPopupWindow();
    }

    @Test
    public void theAgreementLinkOpensAWebPageWithItsTitleHistoryAndOutsideLinks() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        TextView content = popup().getContentView().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The link is triggered by calling the first clickable span's onClick directly on the text
        // view.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        // The agreement page is built from the intent the link started.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(1, MainTabsTest.texts(web.findViewById(R.id.title_bar), "智慧大竹用户服务协议", new ArrayList<>()).size());
        WebView page = web.findViewById(R.id.wv_web);
        ShadowWebView shadow = shadowOf(page);
        assertEquals(SDZConfig.URL_USER_AGREEMENT, shadow.getLastLoadedUrl());
        // Hands a tel: link to the page's WebViewClient; the next line expects an intent carrying
        // that URI to be started.
        shadow.getWebViewClient().shouldOverrideUrlLoading(page, "tel:10086");
        assertEquals(Uri.parse("tel:10086"), shadowOf(app).getNextStartedActivity().getData());
        shadow.setCanGoBack(true);
        // With history available, back goes back in the page and keeps the activity; without it,
        // back finishes the activity.
        web.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadow.setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());

        GovWebActivity gov = Robolectric.buildActivity(GovWebActivity.class, new Intent(app, GovWebActivity.class)
                .putExtra("BUNDLE_WEB_URL", "https://gov.example/").putExtra("BUNDLE_PAGE_TITLE", "政务")).setup().get();
        assertEquals("https://gov.example/", shadowOf((WebView) gov.findViewById(R.id.wv_web)).getLastLoadedUrl());
        gov.findViewById(R.id.iv_share).performClick();
        // The share button only shows a toast.
        assertEquals("系统正在维护中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServiceIsCalledAfterBothGrantsAndNavigatedTo() throws Exception {
        ServiceDetailActivity detail = callableService();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        detail.findViewById(R.id.tv_call).performClick();
        // With only the camera granted, tapping call shows no popup.
        assertFalse(popup() != null && popup().isShowing());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.tv_call).performClick();
        TextView tel = popup().getContentView().findViewById(R.id.tv_tel);
        assertEquals("呼叫：0818-6221120", tel.getText().toString());
        popup().getContentView().findViewById(R.id.tv_call).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        // The dialled URI is the shown number without its dash, sent with ACTION_VIEW.
        assertEquals(Uri.parse("tel:08186221120"), dial.getData());

        // Navigation is tried after storage and phone-state grants; its click starts the route
        // activity named below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        detail.findViewById(R.id.stv_nav).performClick();
        assertEquals("com.amap.api.navi.AmapRouteActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Service 3's detail, for a logged-in user, once its call button is wired. */
    private ServiceDetailActivity callableService() throws Exception {
        ModuleRulesTest.login("13800000001");
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class,
                new Intent(app, ServiceDetailActivity.class).putExtra("serviceId", 3)).setup().get();
        // The call button's listener is checked because it is set only after the service's details
        // arrive.
        StandInServer.waitFor(() -> detail.findViewById(R.id.tv_call).hasOnClickListeners());
        return detail;
    }

    @Test
    public void thePhoneGrantAloneIsEnoughToCall() throws Exception {
        ServiceDetailActivity detail = callableService();
        // Only CALL_PHONE is granted here, yet the call popup shows with the number.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.tv_call).performClick();
        assertTrue(popup() != null && popup().isShowing());
        assertEquals("呼叫：0818-6221120", ((TextView) popup().getContentView().findViewById(R.id.tv_tel)).getText().toString());
    }

    @Test
    public void pushReachesTheReceiversAndAnUpdateDownloadsToTheSharedFolder() {
        // The package is set so only this app's declared receivers match the query.
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", "hello").putExtra("cn.jpush.android.EXTRA", "{\"key\":{}}");
        List<String> receivers = app.getPackageManager().queryBroadcastReceivers(push, 0).stream()
                .map(r -> r.activityInfo.name).collect(Collectors.toList());
        assertTrue(receivers.contains(MPushReceiver.class.getName()) && receivers.contains(MessageReceiver.class.getName()));
        // Nothing is asserted about the delivery; the broadcast and idle must only run without
        // throwing.
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getPackageManager().queryIntentServices(new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0)
                .stream().anyMatch(info -> info.serviceInfo.name.equals(com.pelbelio.smart.dazhu.service.CommonService.class.getName())));

        // The cache directory maps to the cache path segment of this authority's URI.
        Uri shared = FileProvider.getUriForFile(app, "com.pelbelio.smart.mingyueshan.dazhu.fileprovider", new File(app.getCacheDir(), "1.apk"));
        assertEquals("content://com.pelbelio.smart.mingyueshan.dazhu.fileprovider/cache/1.apk", shared.toString());

        NewVersionBean bean = new NewVersionBean();
        bean.setVersion("1.3.0");
        bean.setDownload_url("https://download.example/app.apk");
        SplashActivity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        new NewVersionDialog(screen, bean).showPopupWindow();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage granted, confirming starts a background download and shows a toast.
        popup().getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("后台下载中...", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) app.getSystemService(Application.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // Exactly one request is queued, for the bean's download URL.
        assertEquals(Uri.parse("https://download.example/app.apk"), shadowOf(shadowOf(downloads).getRequest(0)).getUri());
    }

    @Test
    public void weChatPaySuccessPostsThePaidEventAndFailureSaysSo() {
        // Registration sits inside try/finally so this instance is unregistered even when an
        // assertion fails.
        EventBus.getDefault().register(this);
        try {
            PayResp failed = new PayResp();
            failed.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            entry.onResp(failed);
            assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
            // A cancelled payment shows 支付失败 and posts no event.
            assertTrue(paid.isEmpty());
            PayResp ok = new PayResp();
            ok.errCode = BaseResp.ErrCode.ERR_OK;
            // A fresh pay screen receives the success response.
            entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            entry.onResp(ok);
            assertEquals(1, paid.size());
            // Success posts one event and finishes the screen.
            assertTrue(entry.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
