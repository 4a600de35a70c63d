/*
 * Shows one web page in a WebView under a title bar, taking the address and title from the
 * launching intent's extras. onCreate wires the title bar, configures the WebView, then reads the
 * extras and loads the page; with no extras the screen closes before anything is loaded. The
 * collection and share icons in the title bar's right-hand view only show a toast. Compared with
 * WebActivity, it uses the default cache mode, installs a WebChromeClient, and has no JavaScript
 * bridge or link interception.
 */
package com.pelbelio.smart.dazhu.ui.web;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.databinding.ActivityGovWebBinding;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;

public class GovWebActivity extends BaseActivity<ActivityGovWebBinding> {

    @Override
    protected ActivityGovWebBinding getViewBinding() {
        return ActivityGovWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(binding.getRoot());

        initView();
        // Settings are applied before the extras check, so they are in place before loadUrl runs
        // below.
        initWebSettings();

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            currentActivity.finish();
            return;
        }

        // Missing keys fall back to the given empty default instead of null, so neither
        // setCenterText nor loadUrl receives null.
        String url = extras.getString("BUNDLE_WEB_URL", "");
        String title = extras.getString("BUNDLE_PAGE_TITLE", "");
        binding.titleBar.setCenterText(title);

        binding.wvWeb.loadUrl(url);
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> {
            currentActivity.finish();
        });

        // The right custom view is cast to LinearLayout, so the layout must supply one that holds
        // views with both of these ids, or the cast or the listener setup fails.
        LinearLayout llRightCustomView = (LinearLayout) binding.titleBar.getRightCustomView();
        llRightCustomView.findViewById(R.id.iv_collection).setOnClickListener(view -> {
            showToast("系统正在维护中");
        });
        llRightCustomView.findViewById(R.id.iv_share).setOnClickListener(view -> {
            showToast("系统正在维护中");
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
        // DOM storage and the web database are kept in a "databases" folder under the app's
        // private files directory.
        webSetting.setDatabasePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/databases");

        webSetting.setAllowFileAccess(true);

        //设置 缓存模式
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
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
        // 允许 http 和 https 混合内容
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Mixed content lets an https page load http resources; the call is limited to API 21
            // and up, where this setting was added.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Gives the WebView focus so key input goes to the page without a tap first.
        binding.wvWeb.requestFocus(View.FOCUS_DOWN);
        // A base WebChromeClient gives the page the default handling of browser-chrome events such
        // as JavaScript dialogs.
        binding.wvWeb.setWebChromeClient(new WebChromeClient());
        // Both overrides only call the base WebViewClient; having a client set at all keeps link
        // navigation inside this WebView instead of handing it to an outside browser.
        binding.wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }
}
