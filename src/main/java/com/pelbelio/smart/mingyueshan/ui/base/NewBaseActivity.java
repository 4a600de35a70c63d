/*
 * Base activity that places the subclass's view binding inside a shared layout holding a content
 * frame and an overlay view for the loading, empty and failure states. onCreate sets that layout,
 * creates the binding, installs the default GLoading adapter and then attaches the binding in
 * onBindView. onBindView also measures the title bar once, so the overlay starts below it. The
 * show methods lazily wrap the overlay in a GLoading holder and switch its state, and the success
 * state hides the overlay again.
 */
package com.pelbelio.smart.mingyueshan.ui.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.dazhu.utils.SizeUtil;
import com.pelbelio.smart.dazhu.widget.status.GLoading;
import com.pelbelio.smart.mingyueshan.widget.status.GlobalStatusAdapter;
import com.pelbelio.smart.mingyueshan.widget.status.ResourceConfig;
import com.hjq.toast.ToastUtils;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * 包    名：com.pelbelio.smart.mingyueshan.ui.base
 */
public abstract class NewBaseActivity<T extends ViewBinding> extends AppCompatActivity {

    private static final String TAG = "NewBaseActivity";

    protected Bundle savedInstanceState;

    protected T binding;

    protected FragmentActivity currentActivity;

    protected FrameLayout flBaseTMFragmentContent;
    protected View flBaseTMFragmentWrappedView;

    protected int titleBarHeight = 0;

    protected boolean useLazyLoadMode = false;

    protected boolean isLoadData = false;
    protected boolean isViewCreated = false;

    protected GLoading.Holder loadingHolder;

    /**
     * setContentView must come first so that onBindView can find the two frame views in the base
     * layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mys_activity_new_base);
        currentActivity = this;
        transferStatusBar();
        binding = getViewBinding();
        ResourceConfig config = new ResourceConfig();
        // The default status adapter is installed again on every onCreate.
        GLoading.initDefault(new GlobalStatusAdapter(config));
        // onBindView runs after this call, so flBaseTMFragmentWrappedView is still null here and
        // no holder is made. The first show call creates the holder instead.
        initWrappedStatusView();
        onBindView();
    }

    protected abstract T getViewBinding();

    protected boolean isTransferStatusBar(){
        return false;
    }

    /**
     * Return 0 to skip measuring the title bar and leave the overlay's top margin unchanged.
     */
    protected int getTitleBarViewId() { return R.id.title_bar; }

    @Override
    public Resources getResources() {
        try {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        }catch (Exception e){

        }

        return super.getResources();
    }

    protected void transferStatusBar() {
        if (!isTransferStatusBar()){
            return;
        }

        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .init();  //必须调用方可生效
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showToast(CharSequence msg) {
        ToastUtils.show(msg);
    }

    public void showToast(int msg) {
        ToastUtils.show(msg);
    }


    /**
     * 绑定视图
     */
    protected void onBindView() {
        flBaseTMFragmentContent = findViewById(R.id.fl_base_tm_fragment_content);
        flBaseTMFragmentWrappedView = findViewById(R.id.fl_base_tm_fragment_wrapped_view);

        try {
            // With a null binding nothing is attached, but the finally block still sets the
            // visibilities.
            if (binding != null){
                flBaseTMFragmentContent.addView(binding.getRoot());
                if (getTitleBarViewId() != 0){
                    View titleBar = binding.getRoot().findViewById(getTitleBarViewId());
                    if (titleBar != null) {
                        // The title bar's height is only known after layout, so it is read in a
                        // one-shot global-layout callback.
                        titleBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                titleBarHeight = titleBar.getMeasuredHeight();
                                Log.i(TAG,"标题栏高度是：" + titleBarHeight);

                                // An unmeasured title bar falls back to 56 dp. A measured height,
                                // such as 144 px, becomes the overlay's top margin unchanged.
                                if (titleBarHeight <= 0){
                                    titleBarHeight = SizeUtil.dp2px(currentActivity, 56.0F);
                                }

                                updateWrappedViewTopMargin();

                                // Removing the listener makes the margin update run only once per
                                // create.
                                titleBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    }
                }
            }
        }catch (Exception e){
            Log.i(TAG, e.getMessage());
        } finally {
            // Whatever happened above, the content frame starts visible and the overlay starts
            // hidden.
            flBaseTMFragmentContent.setVisibility(View.VISIBLE);
            flBaseTMFragmentWrappedView.setVisibility(View.GONE);
        }
    }

    /**
     * Hook called by GLoading's retry action; it does nothing unless a subclass overrides it.
     */
    protected void onLoadRetry() {

    }

    //初始化封装的视图
    protected void initWrappedStatusView() {
        // Creates the holder at most once, and only after the overlay view has been found.
        if (flBaseTMFragmentWrappedView != null && loadingHolder == null){
            loadingHolder = GLoading.getDefault().cover(flBaseTMFragmentWrappedView).withRetry(this::onLoadRetry);
        }
    }

    public void showLoadingView(){
        initWrappedStatusView();

        if (loadingHolder != null) {
            flBaseTMFragmentContent.setVisibility(View.VISIBLE);
            flBaseTMFragmentWrappedView.setVisibility(View.VISIBLE);
            // Each show method first calls showFinishComplete on the holder and then sets the new
            // state, with the overlay visible over the content.
            loadingHolder.showFinishComplete();
            loadingHolder.showLoading();
        }
    }

    public void showEmptyView(){
        initWrappedStatusView();

        if (loadingHolder != null) {
            flBaseTMFragmentContent.setVisibility(View.VISIBLE);
            flBaseTMFragmentWrappedView.setVisibility(View.VISIBLE);
            loadingHolder.showFinishComplete();
            loadingHolder.showEmpty();
        }
    }

    public void showLoadFailedView(){
        initWrappedStatusView();

        if (loadingHolder != null) {
            flBaseTMFragmentContent.setVisibility(View.VISIBLE);
            flBaseTMFragmentWrappedView.setVisibility(View.VISIBLE);
            loadingHolder.showFinishComplete();
            loadingHolder.showLoadFailed();
        }
    }

    /**
     * Success hides the overlay, so only the content frame shows.
     */
    public void showLoadSuccessView(){
        initWrappedStatusView();

        if (loadingHolder != null) {
            flBaseTMFragmentContent.setVisibility(View.VISIBLE);
            flBaseTMFragmentWrappedView.setVisibility(View.GONE);
            loadingHolder.showFinishComplete();
            loadingHolder.showLoadSuccess();
        }
    }

    private void updateWrappedViewTopMargin() {
        // The cast requires the overlay's parent to supply FrameLayout.LayoutParams; otherwise it
        // throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)flBaseTMFragmentWrappedView.getLayoutParams();
        layoutParams.topMargin = titleBarHeight;
        flBaseTMFragmentWrappedView.setLayoutParams(layoutParams);
    }

    /**
     * Lets callers set the overlay's top margin to any pixel value. If the title-bar layout
     * callback from onBindView has not fired yet, it overwrites this value when it does.
     */
    public void updateWrappedViewTopMargin(int topMargin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)flBaseTMFragmentWrappedView.getLayoutParams();
        layoutParams.topMargin = topMargin;
        flBaseTMFragmentWrappedView.setLayoutParams(layoutParams);
    }
}
