/*
 * Shows a web page in a WebView with a title bar, reading the address and title from the launching
 * intent and closing at once if there are no extras. initWebSettings prepares the WebView and
 * installs a client with several jobs. It keeps http and https navigation in the view and hands
 * other schemes to the system. It holds back network images from a followed link until that page
 * finishes. It also jumps to MainActivity when a request address carries two given substrings.
 * Back presses walk the WebView's history first, and only close the screen and destroy the WebView
 * when there is nothing to go back to.
 */
package com.pelbelio.smart.dazhu.ui.web;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelbelio.smart.dazhu.MainActivity;
import com.pelbelio.smart.dazhu.databinding.ActivityWebBinding;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;

public class WebActivity extends BaseActivity<ActivityWebBinding> {

    @Override
    protected ActivityWebBinding getViewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(binding.getRoot());

        initView();
        initWebSettings();

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            currentActivity.finish();
            return;
        }

        String url = extras.getString("BUNDLE_WEB_URL", "");
        String title = extras.getString("BUNDLE_PAGE_TITLE", "");
        binding.titleBar.setCenterText(title);

        binding.wvWeb.loadUrl(url);
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> {
            currentActivity.finish();
        });
    }

    protected void initWebSettings() {
        WebSettings webSetting = binding.wvWeb.getSettings();

        webSetting.setLoadsImagesAutomatically(true);  // 加载图片
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true); //让JavaScript自动打开窗口，默认false
        webSetting.setDatabaseEnabled(true); //设置数据库开启，默认false
        webSetting.setPluginState(WebSettings.PluginState.ON); //设置插件
        webSetting.setTextZoom(100);  //设置文本的缩放倍数，默认为100
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSetting.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true

        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabasePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/databases");

        webSetting.setAllowFileAccess(true);

        //设置 缓存模式
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 开启 JavaScript 支持
        webSetting.setJavaScriptEnabled(true);
        // 是否使用 WideViewport
        webSetting.setUseWideViewPort(true);
        // 是否使用 overview 模式加载页面
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(true); //支持缩放
        webSetting.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSetting.setDisplayZoomControls(false); //隐藏原生的缩放控件

        // 支持内容重新布局
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 加载进来后webview的背景颜色
        binding.wvWeb.setBackgroundColor(Color.argb(1, 0, 0, 0));

        //解决跨域问题
        webSetting.setAllowUniversalAccessFromFileURLs(true);
        webSetting.setAllowFileAccessFromFileURLs(true);
        //webview提供给JS获取Android的方法
        binding.wvWeb.addJavascriptInterface(WebActivity.this,"android");
        // 允许 http 和 https 混合内容
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        binding.wvWeb.requestFocus(View.FOCUS_DOWN);
        binding.wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null address leaves the WebView to handle the load itself.
                if (url == null) {
                    return false;
                }
                try {
                    // Network images are blocked before each followed link; onPageFinished below
                    // lifts the block, so text shows first and images load afterwards.
                    view.getSettings().setBlockNetworkImage(true);
                    // Any address not starting with "http", for example a tel: link, is sent out
                    // as an ACTION_VIEW intent, and returning true stops the WebView from trying
                    // to load it.
                    if (!url.startsWith("http")) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return true;//拦截自定义链接，但不跳转
                }
                // http and https addresses are loaded in this same view, and returning true tells
                // the WebView the navigation has been handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // This callback runs for every resource request, subresources included, on a
                // thread other than the main thread.
                if (request != null && request.getUrl() != null) {
                    // When the address contains both substrings, this screen is closed and
                    // MainActivity started; returning null still lets the WebView fetch that
                    // resource normally.
                    if (request.getUrl().toString().contains("zhdz") &&
                            request.getUrl().toString().contains("moon.023700")) {
                        currentActivity.finish();
                        startActivity(new Intent(currentActivity, MainActivity.class));
                        return null;
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Lifts the image block set in shouldOverrideUrlLoading once the page has loaded.
                view.getSettings().setBlockNetworkImage(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 判断是否能后退
        if (binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack();// 让webview跳到上一页
        } else {
            // With no history left the activity finishes and then destroys its WebView;
            // super.onBackPressed is never called, so this is the only way the back key closes the
            // screen.
            this.currentActivity.finish();
            binding.wvWeb.destroy();
        }
    }
}
