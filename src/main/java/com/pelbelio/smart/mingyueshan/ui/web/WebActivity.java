/*
 * Shows a URL in a WebView under a title bar, both taken from the launching intent's extras.
 * onCreate configures the WebView before reading extras, closes at once when there are none, then
 * loads the URL. App schemes such as payment, mail, phone and map links go to the system through
 * ACTION_VIEW, while ordinary links stay in this WebView. Network images are held back from the
 * start of each navigation until the page finishes. Back walks WebView history before the screen
 * closes.
 */
package com.pelbelio.smart.mingyueshan.ui.web;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelbelio.smart.mingyueshan.MysMainActivityBackup;
import com.pelbelio.smart.mingyueshan.databinding.MysActivityWebBinding;
import com.pelbelio.smart.mingyueshan.ui.base.BaseActivity;

/**
 * @Desc web显示详情页
 */
public class WebActivity extends BaseActivity<MysActivityWebBinding> {


    private String url, title;

    @Override
    protected MysActivityWebBinding getViewBinding() {
        return MysActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initWebSettings();
        // Keys must match those written by ActivityUtil.goToWeb and its siblings. Missing keys
        // fall back to empty strings, so title is never null in initView.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        url = extras.getString("BUNDLE_WEB_URL", "");
        title = extras.getString("BUNDLE_PAGE_TITLE", "");
        initView();
        binding.titleBar.setCenterText(title);
        binding.wvWeb.loadUrl(url);
    }

    private void initView() {
        // Only these two exact titles, which AgreementDialog passes, make back just close the
        // screen. Any other title closes it and then starts MysMainActivityBackup.
        if (title.equals("共建明月山隐私政策") || title.equals("共建明月山用户服务协议")) {
            binding.titleBar.getLeftImageButton().setOnClickListener(v -> {
                finish();
                binding.wvWeb.destroy();
            });
        } else {
            binding.titleBar.getLeftImageButton().setOnClickListener(v -> {
                finish();
                binding.wvWeb.destroy();
                startActivity(new Intent(
                        WebActivity.this, MysMainActivityBackup.class
                ));
            });
        }
    }

    /**
     * 配置WebView
     */
    protected void initWebSettings() {
        WebSettings webSettings = binding.wvWeb.getSettings();
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setDatabaseEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);  //启动插件支持
        webSettings.setTextZoom(100); //WebView组件的文字显示的缩放比例
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); //提高渲染优先级
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabasePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/databases");
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 支持js，前端得写了js代码才管用
        binding.wvWeb.getSettings().setJavaScriptEnabled(true);
        // 使用宽视口并按概览模式加载
        binding.wvWeb.getSettings().setUseWideViewPort(true);
        binding.wvWeb.getSettings().setLoadWithOverviewMode(true);
        // 设置可以支持缩放
        binding.wvWeb.getSettings().setSupportZoom(true);
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        //不显示webview缩放按钮
        webSettings.setDisplayZoomControls(false);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置背景颜色可用来避免点击WebView时出现半透明的灰色背景
        binding.wvWeb.setBackgroundColor(Color.argb(1, 0, 0, 0));
        //禁止file协议页面访问其他来源及文件
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        //JS
        binding.wvWeb.addJavascriptInterface(this, "android");
        // Remote debugging is enabled only when the app is built debuggable, read from the
        // FLAG_DEBUGGABLE bit.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources. The setter exists
            // only from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.wvWeb.requestFocus(View.FOCUS_DOWN);
        binding.wvWeb.setWebViewClient(new WebViewClient() {
            /**
             * 外部scheme交给系统打开，其余链接在当前WebView中加载
             * @param view 当前WebView
             * @param url 要加载的地址
             * @return 是否已处理
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL returns false, leaving the WebView to handle it itself.
                if (url == null) {
                    return false;
                }
                try {
                    // Images are blocked at the start of each navigation and unblocked in
                    // onPageFinished, so they download only once the page has finished.
                    view.getSettings().setBlockNetworkImage(true);
                    if (url.startsWith("weixin://")
                            || url.startsWith("alipays://")
                            || url.startsWith("mailto:")
                            || url.startsWith("tel://")
                            || url.startsWith("tel:")
                            || url.startsWith("wvjbscheme://")
                            || url.startsWith("amapuri://")
                            || url.startsWith("baidumap://")
                            || url.startsWith("qqmap://")
                            || url.startsWith("dtxuexi://")) {//其他自定义的scheme
                        // startActivity throws when no installed app handles the scheme. The catch
                        // then returns true so the WebView does not try to load the scheme itself.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return true;
                }
                // Every other URL is loaded in place and true is returned, so links never leave
                // this WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Calling super keeps the default WebViewClient handling, which cancels the load
                // on a certificate error.
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history. Only when no history is left does it close
        // the screen and destroy the WebView.
        if (binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack(); //网页回退
        } else {
            finish();
            binding.wvWeb.destroy();
        }
    }
}
