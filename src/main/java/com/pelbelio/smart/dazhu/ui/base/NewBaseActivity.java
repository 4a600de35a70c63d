/*
 * Base activity that hosts the subclass's binding inside a shared layout and overlays loading,
 * empty and failed status views on it. onCreate inflates activity_new_base, applies the optional
 * status bar, gets the binding and sets the GLoading default adapter. It then calls onBindView,
 * which adds the binding root to the content frame. A separate wrapped view carries the
 * loadingHolder, and the show*View methods switch its visibility and state. Its top margin is
 * offset by the measured title-bar height.
 */
package com.pelbelio.smart.dazhu.ui.base;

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
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.utils.SizeUtil;
import com.pelbelio.smart.dazhu.widget.status.GLoading;
import com.pelbelio.smart.dazhu.widget.status.GlobalStatusAdapter;
import com.pelbelio.smart.dazhu.widget.status.ResourceConfig;
import com.hjq.toast.ToastUtils;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * App 项目封装的业务层公共 Activity
 */
public abstract class NewBaseActivity<T extends ViewBinding> extends AppCompatActivity {

    private static final String TAG = NewBaseActivity.class.getSimpleName();

    protected T binding;
    protected FragmentActivity currentActivity;

    protected FrameLayout flBaseTMFragmentContent;
    protected View flBaseTMFragmentWrappedView;
    protected GLoading.Holder loadingHolder;

    /**
     * Stays 0 until the title bar's first layout pass. After that it holds the measured height, or
     * the 56 dp fallback.
     */
    protected int titleBarHeight = 0;
    protected boolean useLazyLoadMode = false;
    protected boolean isLoadData = false;
    protected boolean isViewCreated = false;
    protected Bundle savedInstanceState;

    /**
     * Return 0 to skip measuring the title bar. A non-zero ID that is not found in the binding
     * root also skips it and leaves the overlay margin unchanged.
     */
    protected int getTitleBarViewId() {
        return R.id.title_bar;
    }


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared layout must be set before onBindView looks up the content and wrapped views
        // in it.
        setContentView(R.layout.activity_new_base);
        currentActivity = this;
        transferStatusBar();
        binding = getViewBinding();
        ResourceConfig resourceConfig = new ResourceConfig();
        // The default adapter must be set before initWrappedStatusView asks GLoading.getDefault()
        // for a holder.
        GLoading.initDefault(new GlobalStatusAdapter(resourceConfig));
        initWrappedStatusView();
        onBindView();
    }

    @Override
    public Resources getResources() {
        try {
            // Density is re-applied on every call. Failures are ignored and the unadjusted
            // resources are returned.
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        } catch (Exception e) {
        }
        return super.getResources();
    }

    protected boolean isTransferStatusBar() {
        return false;
    }

    protected void transferStatusBar() {
        if (!isTransferStatusBar()) return;
        ImmersionBar
                .with(this)
                .fitsSystemWindows(false)
                .init();
    }

    protected abstract T getViewBinding();

    public void showToast(String message) {
        ToastUtils.show(message);
    }

    public void showToast(CharSequence message) {
        ToastUtils.show(message);
    }

    public void showToast(int message) {
        ToastUtils.show(message);
    }

    /**
     * Empty by default. The loading holder's retry action calls it, so subclasses override it to
     * reload.
     */
    protected void onLoadRetry() {
    }

    protected void onBindView() {
        flBaseTMFragmentContent = (FrameLayout) findViewById(R.id.fl_base_tm_fragment_content);
        flBaseTMFragmentWrappedView = findViewById(R.id.fl_base_tm_fragment_wrapped_view);

        // If binding is null nothing is added, but the finally block still shows the content frame
        // and hides the overlay.
        try {

            if (binding != null) {
                flBaseTMFragmentContent.addView(binding.getRoot());

                if (getTitleBarViewId() != 0) {
                    View titleBar = binding.getRoot().findViewById(getTitleBarViewId());
                    if (titleBar != null) {
                        // The height is only known after layout, so it is read in a global-layout
                        // listener that removes itself after the first call. Example: a title bar
                        // measured at 0 falls back to SizeUtil.dp2px(currentActivity, 56) before
                        // the margin is applied.
                        titleBar.getViewTreeObserver()
                                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        titleBarHeight = titleBar.getMeasuredHeight();
                                        Log.i(TAG, "标题栏高度是：" + titleBarHeight);
                                        if (titleBarHeight <= 0) {
                                            titleBarHeight = SizeUtil.dp2px(currentActivity, 56);
                                        }
                                        updateWrappedViewTopMargin();
                                        titleBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                });
                    }
                }

            }
        } catch (Exception e) {
            Log.i(TAG, e.getMessage());
        } finally {
            // Runs even when adding the view throws, so the activity starts with content visible
            // and the overlay hidden.
            flBaseTMFragmentContent.setVisibility(View.VISIBLE);
            flBaseTMFragmentWrappedView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the holder only once, and only after onBindView has set the wrapped view. Each
     * show*View method calls this first, so the holder exists from the first such call.
     */
    protected void initWrappedStatusView() {
        if (flBaseTMFragmentWrappedView != null) {
            if (loadingHolder == null) {
                loadingHolder = GLoading.getDefault().cover(flBaseTMFragmentWrappedView).withRetry(() -> onLoadRetry());
            }
        }
    }

    /**
     * Both frames are made visible so the overlay shows over the content, and showFinishComplete
     * runs before each new state. Nothing happens while loadingHolder is null.
     */
    public void showLoadingView() {
        initWrappedStatusView();
        if (loadingHolder != null) {
            flBaseTMFragmentContent.setVisibility(View.VISIBLE);
            flBaseTMFragmentWrappedView.setVisibility(View.VISIBLE);
            loadingHolder.showFinishComplete();
            loadingHolder.showLoading();
        }
    }

    public void showEmptyView() {
        initWrappedStatusView();
        if (loadingHolder != null) {
            flBaseTMFragmentContent.setVisibility(View.VISIBLE);
            flBaseTMFragmentWrappedView.setVisibility(View.VISIBLE);
            loadingHolder.showFinishComplete();
            loadingHolder.showEmpty();
        }
    }

    public void showLoadFailedView() {
        initWrappedStatusView();
        if (loadingHolder != null) {
            flBaseTMFragmentContent.setVisibility(View.VISIBLE);
            flBaseTMFragmentWrappedView.setVisibility(View.VISIBLE);
            loadingHolder.showFinishComplete();
            loadingHolder.showLoadFailed();
        }
    }

    /**
     * Success hides the overlay again and leaves only the content frame visible.
     */
    public void showLoadSuccessView() {
        initWrappedStatusView();
        if (loadingHolder != null) {
            flBaseTMFragmentContent.setVisibility(View.VISIBLE);
            flBaseTMFragmentWrappedView.setVisibility(View.GONE);
            loadingHolder.showFinishComplete();
            loadingHolder.showLoadSuccess();
        }
    }

    /**
     * Both overloads cast to FrameLayout.LayoutParams, so the wrapped view's parent must be a
     * FrameLayout.
     */
    private void updateWrappedViewTopMargin() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flBaseTMFragmentWrappedView.getLayoutParams();
        layoutParams.topMargin = titleBarHeight;
        flBaseTMFragmentWrappedView.setLayoutParams(layoutParams);
    }

    /**
     * Sets an explicit offset. A value set before the title bar's first layout is replaced when
     * the listener applies the measured height.
     */
    public void updateWrappedViewTopMargin(int topMargin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flBaseTMFragmentWrappedView.getLayoutParams();
        layoutParams.topMargin = topMargin;
        flBaseTMFragmentWrappedView.setLayoutParams(layoutParams);
    }

}
