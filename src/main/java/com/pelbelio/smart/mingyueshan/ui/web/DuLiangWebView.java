/*
 * Hosts a web page in a WebView opened from an intent that carries the page URL and title. Links
 * with listed app schemes go to other apps, and all other links stay inside this view. Web content
 * can also start WeChat mini programs: two observers, registered on the QiFuObser and GoMiniObser
 * singletons, each send a launch request with the path stored on their singleton whenever it
 * notifies. When history runs out on back navigation, or when a request for the portal home is
 * seen, the page closes and opens MysMainActivityBackup. The observers are added in
 * initWebSettings and removed in onDestroy.
 */
package com.pelbelio.smart.mingyueshan.ui.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.pelbelio.smart.mingyueshan.MysMainActivityBackup;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.config.MYSConfig;
import com.pelbelio.smart.mingyueshan.databinding.MysDuliangActivityWebBinding;
import com.pelbelio.smart.mingyueshan.ui.base.BaseActivity;
import com.pelbelio.smart.mingyueshan.utils.GoMiniObser;
import com.pelbelio.smart.mingyueshan.utils.QiFuObser;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Observable;
import java.util.Observer;

public class DuLiangWebView extends BaseActivity<MysDuliangActivityWebBinding> {
    /**
     * Read from the BUNDLE_WEB_URL extra, empty by default, and loaded once at the end of
     * initWebSettings.
     */
    String url;
    String title;
    /**
     * Created in onCreate from the shared static MYSConfig.WX_APP_ID_MYS, which ModuleWebView
     * overwrites; both observers send their launch requests through it.
     */
    private IWXAPI api;
    /**
     * Kept as fields so onDestroy can remove exactly these instances from the singletons.
     */
    private Observer qiFuObserver;
    private Observer goMiniObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        api = WXAPIFactory.createWXAPI(DuLiangWebView.this.currentActivity, MYSConfig.WX_APP_ID_MYS);
        Bundle bundle = this.getIntent().getExtras();
        // Without extras there is no URL to load, so the page closes and skips the view and
        // WebView setup.
        if (null == bundle) {
            this.currentActivity.finish();
            return;
        }
        url = bundle.getString("BUNDLE_WEB_URL", "");
        title = bundle.getString("BUNDLE_PAGE_TITLE", "");

        initView();
        initWebSettings();
    }

    @Override
    protected MysDuliangActivityWebBinding getViewBinding() {
        return MysDuliangActivityWebBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化 UI
     */
    private void initView() {
        // 返回按钮
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> {
            // The title bar arrow walks back through the WebView history first. Only at the first
            // entry does it close the page, release the WebView and open the main page.
            if (binding.wvWeb.canGoBack()) {
                binding.wvWeb.goBack();
            } else {
                finish();
                binding.wvWeb.destroy();
                Intent intent = new Intent(DuLiangWebView.this, MysMainActivityBackup.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化 WebView
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    protected void initWebSettings() {
        WebSettings webSettings = binding.wvWeb.getSettings();
        //显示图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置允许js弹出窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //启用数据库（默认否）
        webSettings.setDatabaseEnabled(true);
        //启动插件支持
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setTextZoom(100);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setAllowContentAccess(true);
        //DOM Storage
        webSettings.setDomStorageEnabled(true);
        //这是Web SQL数据库和HTML 5 IndexedDB API
        webSettings.setDatabasePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/databases");
        //文件系统
        webSettings.setAllowFileAccess(true);
        //缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //启用javascript
        webSettings.setJavaScriptEnabled(true);
        //设置大窗口支持
        webSettings.setUseWideViewPort(true);
        //这个就是自适应内容
        webSettings.setLoadWithOverviewMode(true);
        //这个是缩放相关除双击即可屏蔽缩放功能
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // 这里是缩放工具的显示，一般情况下都去掉这里设置为false
        webSettings.setDisplayZoomControls(false);
        //这里是布局相关的，意思是支持单列绘制多列,因为部分页面上面要是被缩放了就啥都看不见了
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //近乎透明的背景
        binding.wvWeb.setBackgroundColor(Color.argb(1, 0, 0, 0));
        //不允许 file URL 中的脚本访问其他来源
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // Exposes the MyJavaScriptInterface singleton to page scripts under the name "Android". It
        // is added before loadUrl, so the first page can already call it.
        binding.wvWeb.addJavascriptInterface(MyJavaScriptInterface.getInstance(), "Android");
        //解决手机端调试不到浏览器的网络请求
        WebView.setWebContentsDebuggingEnabled(true);
        // 请求http资源的请求，防止出现打不开
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // 把焦点放在web上,用于触摸，点击等
        binding.wvWeb.requestFocus(View.FOCUS_DOWN);
        binding.wvWeb.setWebChromeClient(new WebChromeClient());
        //设置点击网页里面的链接还是在当前的webView里跳转阿
        binding.wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                if (url == null) return false;
                try {
                    // Network images stay blocked from each link navigation until onPageFinished
                    // turns them back on, so images are fetched only after the page has loaded.
                    view.getSettings().setBlockNetworkImage(true);
                    // Links with these prefixes are handed through ACTION_VIEW to whatever app
                    // handles them; for example, a "tel:" link goes to the phone app. All other
                    // links fall through to loadUrl below.
                    if (url.startsWith("weixin://") // 微信
                            || url.startsWith("alipays://") // 支付宝
                            || url.startsWith("mailto:") // 邮件
                            || url.startsWith("tel://")// 电话
                            || url.startsWith("tel:")// 电话
                            || url.startsWith("wvjbscheme://") //
                            || url.startsWith("amapuri://") //后面跟现在高德地图
                            || url.startsWith("baidumap://") //后面跟现在百度地图
                            || url.startsWith("qqmap://") //后面跟现在腾讯地图
                            || url.startsWith("dtxuexi://")// 学习强国
                    ) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return true;//没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
                }
                // Loading the URL here and returning true keeps ordinary http and https links
                // inside this WebView rather than an external browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Undoes the block set in shouldOverrideUrlLoading. The first page, started by
                // loadUrl, does not pass through that method, so its images are never blocked.
                view.getSettings().setBlockNetworkImage(false);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default handler cancels the load when the certificate check fails.
                super.onReceivedSslError(view, handler, error);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Called on a WebView background thread for every resource, not only for page
                // navigations. Any request whose URL contains the portal home address therefore
                // triggers the exit.
                if (request != null) {
                    if (request.getUrl() != null && request.getUrl().toString().contains("https://portal.site.example/h5/#/")) {
                        // 请求到主站首页时关闭当前页并回到应用主页
                        currentActivity.finish();
                        Intent intent = new Intent(currentActivity, MysMainActivityBackup.class);
                        startActivity(intent);
                        // Returning null still lets the WebView fetch that resource itself.
                        return null;
                    }
                }

                return super.shouldInterceptRequest(view, request);
            }

        });

        // Loaded after the clients and the JavaScript interface are in place, so later link clicks
        // go through the client above.
        binding.wvWeb.loadUrl(url);

        // On each notification from QiFuObser, sends WeChat a release-type mini program launch
        // with the path held in QiFuObser.qifuPath at that moment. The notify argument is ignored.
        qiFuObserver = new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.path = QiFuObser.getInstance().qifuPath;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                req.userName = "gh_placeholder";
                api.sendReq(req);
            }
        };
        // Clearing all existing observers first makes this page the only receiver. A page
        // registered earlier, including a ModuleWebView, which uses the same singleton, stops
        // getting these notifications.
        QiFuObser.getInstance().deleteObservers();
        QiFuObser.getInstance().addObserver(qiFuObserver);


        // Works like the QiFuObser observer, but takes the path from GoMiniObser.goMiniPath.
        goMiniObserver = new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.path = GoMiniObser.getInstance().goMiniPath;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                req.userName = "gh_placeholder";
                api.sendReq(req);
            }
        };
        GoMiniObser.getInstance().deleteObservers();
        GoMiniObser.getInstance().addObserver(goMiniObserver);
    }

    /**
     * 登录的时候给特定地址拼接手机号和 token
     *
     * @param url
     * @return
     */
    private String injectIsParams(String url) {
        if (url.length() > 43) {
            if (url.substring(0, 42).equals("https://vlg.site.example/zhcz84-1/#/?phone")) {
                return "https://vlg.site.example/zhcz84-1/#/?phone=" + MYSAPP.mysToken.getMember_mobile() + "&|&token=" + MYSAPP.mysToken.getToken();
            } else if (url.substring(0, 42).equals("https://rc.svc.example/h5/index.html?phone")) {           //人才
                return "https://rc.svc.example/h5/index.html?phone=" + MYSAPP.mysToken.getMember_mobile() + "&|&token=" + MYSAPP.mysToken.getToken();
            } else if (url.substring(0, 31).equals("https://svc.example/h5/#/?phone")) {
                return "https://rc.svc.example/h5/index.html?phone=" + MYSAPP.mysToken.getMember_mobile() + "&|&token=" + MYSAPP.mysToken.getToken();
            } else if (url.contains("https://api.svc.example/api/app-login?phone")) {
                return url = "https://rc.svc.example/api/app-login?phone=" + MYSAPP.mysToken.getMember_mobile();
            }
        }
        return url;
    }

    /**
     * 激活WebView
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.wvWeb.onResume();
    }

    /**
     * 暂停WebView
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.wvWeb.onPause();
    }

    /**
     * 销毁WebView
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this page's observers before the WebView is destroyed. If a later page has
        // already cleared the lists, these calls change nothing.
        QiFuObser.getInstance().deleteObserver(qiFuObserver);
        GoMiniObser.getInstance().deleteObserver(goMiniObserver);
        binding.wvWeb.destroy();
        Log.d("", "onDestroy: 都梁销毁了");

    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // Follows the same rules as the title bar arrow: go back in history first, then close the
        // page, release the WebView and open the main page.
        if (binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack();
        } else {
            currentActivity.finish();
            binding.wvWeb.destroy();
            Intent intent = new Intent(DuLiangWebView.this, MysMainActivityBackup.class);
            startActivity(intent);
        }
    }
}
