/*
 * Shows one policy record fetched by id. onCreate sets up the title bar and web view, reads govId
 * from the intent extras and requests the detail from the network. The response is stored in
 * govListBean and drawn by showGovDetail, which fills the text fields, loads the HTML body into
 * the web view and sets the favorite icon. The web view calls resize through the App JavaScript
 * interface so its height matches the page. Tapping the favorite icon sends a favor request and
 * redraws the screen using the flag the server returns.
 */
package com.pelbelio.smart.dazhu.ui.gov;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.FavorResultBean;
import com.pelbelio.smart.dazhu.bean.gov.GovListBean;
import com.pelbelio.smart.dazhu.databinding.ActivityGovDetailBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.DateUtil;
import com.pelbelio.smart.dazhu.utils.HtmlUtil;
import com.pelbelio.smart.dazhu.utils.ShareUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GovDetailActivity extends BaseActivity<ActivityGovDetailBinding> {

    /**
     * Stays 0 until initData reads the intent extra; it also stays 0 when the bundle exists but
     * has no govId entry, and that value is what gets requested.
     */
    private int govId = 0;
    /**
     * Null until the first successful response; the share handler checks for this, and the favor
     * callback updates its flag before redrawing.
     */
    private GovListBean govListBean;
    private ImageView ivCollection;

    @Override
    protected ActivityGovDetailBinding getViewBinding() {
        return ActivityGovDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        initView();
        initData();

        getGovDetail();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        // The title bar's right custom view is cast to LinearLayout, and its layout must contain
        // iv_collection and iv_share.
        LinearLayout linearLayout = (LinearLayout) binding.titleBar.getRightCustomView();
        ivCollection = (ImageView) linearLayout.findViewById(R.id.iv_collection);
        View ivShare = linearLayout.findViewById(R.id.iv_share);
        ivShare.setOnClickListener(v -> {
            if (govListBean != null) {
                ShareUtil.share(currentActivity, govListBean.getTitle(), "");
            }
        });

        binding.wvContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.wvContent.getSettings().setJavaScriptEnabled(true);
        binding.wvContent.setVerticalScrollBarEnabled(false); //垂直不显示
        binding.wvContent.setVerticalScrollbarOverlay(false);
        binding.wvContent.setHorizontalScrollBarEnabled(false); // 水平不显示
        binding.wvContent.setHorizontalScrollbarOverlay(false);

        // Low density maps to CLOSE, medium to MEDIUM and high to FAR; any other density, such as
        // 320 for xhdpi, keeps the MEDIUM default.
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
        }
        binding.wvContent.getSettings().setDefaultZoom(zoomDensity);
        binding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // After the page loads, this script measures the body height in CSS pixels and
                // passes it to resize through the App object registered below.
                binding.wvContent.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);
            }
        });
        // Exposes this activity to page scripts under the name App; only methods marked with
        // @JavascriptInterface, here resize, can be called from JavaScript.
        binding.wvContent.addJavascriptInterface(this, "App");
    }

    @JavascriptInterface
    public void resize(final float height) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.wvContent.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no id to look up, so the activity closes.
        if (bundle == null) {
            finish();
            return;
        }
        govId = bundle.getInt("govId", 0);
    }

    private void getGovDetail() {
        // The request runs on the io scheduler and delivers onNext on the main thread, where the
        // views are updated.
        NetworkManager.getInstance().getGovDetail(govId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<GovListBean>>(currentActivity, true) {
                    @Override
                    public void onNext(BaseObjectModel<GovListBean> objectModel) {
                        super.onNext(objectModel);

                        // A response with no body or no data leaves the screen empty and
                        // govListBean unchanged.
                        if (objectModel == null || objectModel.data == null) {
                            return;
                        }
                        govListBean = objectModel.data;
                        showGovDetail();

                    }
                });
    }

    /**
     * Runs after the detail loads and again after each favor response, so each time it fills every
     * field again, reloads the HTML and sets the click listeners again.
     */
    private void showGovDetail() {
        binding.tvTitle.setText(govListBean.getTitle());
        binding.tvPublisher.setText("发布单位：" + govListBean.getPublisher());
        // A null or empty file number shows as the bare label instead of the text null.
        binding.tvFileNo.setText("文件号：" + (TextUtils.isEmpty(govListBean.getFile_no()) ? "" : govListBean.getFile_no()));
        binding.tvSource.setText(govListBean.getSource());
        String publishTime = govListBean.getPublish_at();
        // An empty publish_at falls back to created_at before DateUtil cuts the value down to a
        // date.
        if (TextUtils.isEmpty(publishTime)) {
            publishTime = govListBean.getCreated_at();
        }
        binding.tvPublishAt.setText("发布时间：" + DateUtil.transformDateTimeToDate(publishTime));
        binding.tvViews.setText("浏览次数：" + govListBean.getViews() + "次");
        String htmlText = govListBean.getContent();
        // Content that checkHtml rejects is first run through formatHtml, and only then loaded.
        if (!HtmlUtil.checkHtml(htmlText)) {
            htmlText = HtmlUtil.formatHtml(htmlText);
        }
        // With a null base URL, the markup is loaded as about:blank content using the given MIME
        // type and encoding.
        binding.wvContent.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null);

        if (govListBean.isIs_favor()) {
            ivCollection.setImageResource(R.mipmap.ic_collectioned);
        } else {
            ivCollection.setImageResource(R.mipmap.ic_un_collection);
        }
        // Passes the source field and the title to ActivityUtil.goToWeb when the source text is
        // tapped.
        binding.tvSource.setOnClickListener(v -> ActivityUtil.goToWeb(currentActivity, govListBean.getSource(), govListBean.getTitle()));

        ivCollection.setOnClickListener(v -> doFavorGov());
    }

    private void doFavorGov() {
        // checkLogin guards the request; when it returns false, nothing is sent.
        if (!LoginService.getInstance().checkLogin(currentActivity))
            return;
        // Sends a favor request with type policy and the current id. The is_favor value in the
        // reply, 1 or anything else, decides the new local state and the toast, rather than
        // flipping the old flag locally.
        NetworkManager.getInstance().favor("policy", govId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<FavorResultBean>>(currentActivity, true) {
                    @Override
                    public void onNext(BaseObjectModel<FavorResultBean> favorResultBeanBaseObjectModel) {
                        super.onNext(favorResultBeanBaseObjectModel);

                        if (favorResultBeanBaseObjectModel == null || favorResultBeanBaseObjectModel.data == null) {
                            return;
                        }
                        if (favorResultBeanBaseObjectModel.data.getIs_favor() == 1) {
                            govListBean.setIs_favor(true);
                            showToast("收藏成功");
                        } else {
                            govListBean.setIs_favor(false);
                            showToast("取消收藏成功");
                        }
                        // Redrawing updates the icon, but it also reloads the web content and sets
                        // the listeners again.
                        showGovDetail();
                    }
                });
    }

    /**
     * 以下内容废弃
     */
    protected void initWebSettings() {
        WebSettings websettings = binding.wvContent.getSettings();
        websettings.setLoadsImagesAutomatically(true);//这个属性标识webview支持从网络自动加载图片

        //分别支持javascript window.open，重新定向windows，js交互及存储功能，以适应HTML等标准
        websettings.setJavaScriptCanOpenWindowsAutomatically(true);
        websettings.setDatabaseEnabled(true);
        websettings.setPluginState(WebSettings.PluginState.ON);
        websettings.setTextZoom(100);
        websettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        websettings.setAllowContentAccess(true);
        websettings.setDomStorageEnabled(true);
//设置数据库路径
        String databasePath = getApplicationContext().getFilesDir().getAbsolutePath() + "/databases";
        websettings.setDatabasePath(databasePath);

        String appCachePath = getApplicationContext().getFilesDir().getAbsolutePath() + "/cache";
        websettings.setAllowFileAccess(true);
//设置Web缓存策略
        websettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        websettings.setJavaScriptEnabled(true);


        websettings.setUseWideViewPort(true);//这三个属性让html里面的图片自动缩放以适应屏幕
        websettings.setLoadWithOverviewMode(true);
        websettings.setSupportZoom(true);
// 设置出现缩放工具
        websettings.setBuiltInZoomControls(true);
        websettings.setDisplayZoomControls(false);
        websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        binding.wvContent.setBackgroundColor(Color.argb(1, 0, 0, 0)); //近乎透明的背景

        // The file-URL access flags exist only from Jelly Bean on, and mixed-content mode only
        // from Lollipop on, hence the two SDK checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //support Cross-origin
            websettings.setAllowUniversalAccessFromFileURLs(true);
            websettings.setAllowFileAccessFromFileURLs(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            websettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        binding.wvContent.requestFocus(View.FOCUS_DOWN); //点击后会获取焦点，否则无法点击
        // Loading the URL and returning true keeps link navigation inside this web view instead of
        // handing it to another app.
        binding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }
}
