/*
 * Hosts a full-screen WebView under a title bar, loading one fixed page after configuring the
 * WebView. onActivityCreated resets an app-wide exit counter, stops the banner video, wires the
 * back button, sets up the WebView and only then loads the page, so every setting applies to the
 * first load. The binding is also kept in a static field for other classes and cleared when the
 * view is destroyed. Page links open in the same WebView, with network images held back until each
 * page has finished loading, and SSL errors cancel the load.
 */
package com.pelbelio.smart.mingyueshan.ui.home;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelbelio.smart.mingyueshan.MysMainActivityBackup;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.databinding.MytActivityBinding;
import com.pelbelio.smart.mingyueshan.ui.base.BaseFragment;

public class MytFragment extends BaseFragment<MytActivityBinding> {
    /**
     * Static copy of this fragment's binding, set in getViewBinding and set back to null in
     * onDestroyView.
     */
    public static MytActivityBinding mytActivityBinding;

    @Override
    protected MytActivityBinding getViewBinding(LayoutInflater inflater) {
        // Inflates with the fragment's own getLayoutInflater() rather than the inflater passed in,
        // and stores the result in the static field before handing it back.
        mytActivityBinding = MytActivityBinding.inflate(getLayoutInflater());
        return mytActivityBinding;
    }

    // 初始化
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sets the app-wide exit counter to 1 whenever this screen is created.
        MYSAPP.exitBtnCount = 1;
        // Stops any banner video still playing on the home screen, so its sound does not overlap
        // the web page.
        MYSAPP.stopBannerVideo();
        initView();
        initWebSettings();
        binding.titleBar.setCenterText("明月谈");
        // Loaded after initWebSettings so JavaScript, storage and the WebViewClient are already in
        // place for the first request.
        binding.wvWeb.loadUrl("https://media.example/h5/#/pages/link/link?url=https://community.example/snswap");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mytActivityBinding = null;
    }

    private void initView() {

        binding.titleBar.getLeftImageButton().setOnClickListener(
                (v) -> {
                    // The WebView is destroyed before starting the next activity and cannot be
                    // used again, so this screen has to be recreated to show the page.
                    binding.wvWeb.destroy();
                    Intent intent = new Intent(getContext(), MysMainActivityBackup.class);
                    startActivity(intent);
                }
        );

    }

    // 配置webview相关属性
    protected void initWebSettings() {
        WebSettings webSettings = binding.wvWeb.getSettings();

        //支持加载图片
        webSettings.setLoadsImagesAutomatically(true);

        //设置 js 可以直接打开窗口，如 window.open()，默认为 false
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置支持数据库
        webSettings.setDatabaseEnabled(true);

        webSettings.setPluginState(WebSettings.PluginState.ON);//开启插件支持

        // 100 fixes page text at its normal size, regardless of the text size setting the WebView
        // would otherwise use.
        webSettings.setTextZoom(100);//此处设置文字缩放比例,改为自己想要的大小,值为整型

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setAllowContentAccess(true);

        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        // 设置  Database Path
        String databasePath = getContext().getApplicationContext().getFilesDir().getAbsolutePath() + "/databases";
        // The path is built from the application's files directory plus "/databases".
        webSettings.setDatabasePath(databasePath);


        // 设置 AppCache缓存路径
        String appCachePath = getContext().getApplicationContext().getFilesDir().getAbsolutePath() + "/cache";


        //设置可以访问文件
        webSettings.setAllowFileAccess(true);

        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //开启 JavaScript
        webSettings.setJavaScriptEnabled(true);


        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        // With wide viewport on, this zooms out so the page first shows at the full screen width.
        webSettings.setLoadWithOverviewMode(true);


        //设置出现缩放工具
        webSettings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Alpha 1 of 255 makes the background almost fully transparent black, so what lies behind
        // the WebView shows through before the page paints.
        binding.wvWeb.setBackgroundColor(Color.argb(1, 0, 0, 0));

        //禁止文件 URL 跨源访问，并注册 js 交互接口
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // Exposes this fragment to page scripts as window.android; on API 17 and later only
        // methods marked @JavascriptInterface can be called.
        binding.wvWeb.addJavascriptInterface(this, "android");

        //开启 WebView 远程调试
        WebView.setWebContentsDebuggingEnabled(
                (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);



        //解决混合内容问题。
        // 让Android5.0以上可以兼容http跟https混合的方案
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_ALWAYS_ALLOW lets an https page load http resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        }


        binding.wvWeb.requestFocus(View.FOCUS_DOWN);

        binding.wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With a null url, returning false leaves the navigation to the WebView's default
                // handling.
                if (url == null) return false;
                try {

                    // Network images stay blocked while the new page loads; onPageFinished clears
                    // the block so the images load afterwards.
                    view.getSettings().setBlockNetworkImage(true);
                } catch (Exception e) {
                    // If changing the setting throws, returning true drops the navigation without
                    // loading it.
                    return true;
                }
                // Loading the url here and returning true keeps every link inside this WebView and
                // out of other apps.
                view.loadUrl(url);
                return true;

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Undoes the image block set in shouldOverrideUrlLoading once the page is done.
                view.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时拒绝加载
                handler.cancel();
            }
        });
    }


}
