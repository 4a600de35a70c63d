/*
 * Shows one full-screen status panel for the loading, load-success, load-failed and empty-data
 * states by switching child visibility, image and message for each status code. The adapter calls
 * setStatus on each status change. Every call first resets the shared child state, and then the
 * chosen case fills it in. Images come from a ResourceConfig URL when one is set, otherwise from a
 * bundled resource, and are loaded through Glide. The retry task runs from the reload button and,
 * in the failed and empty states, from pull-to-refresh.
 */
package com.pelbelio.smart.dazhu.widget.status;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.CommonBtn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 展示全局切换后的状态布局
 */
public class GlobalStatusView extends LinearLayout implements View.OnClickListener {

    /**
     * Comes from the holder and may be null; then the reload button does nothing and
     * pull-to-refresh stays disabled.
     */
    private final Runnable mRetryTask;

    private final ImageView mImageView;
    private final ImageView mIvLoading;
    private final TextView mTextView;
    private final SmartRefreshLayout mSrlStatusRefresh;
    private final LinearLayout mLlErrorStatus;
    private final CommonBtn mBtnReload;
    private final ResourceConfig mResourceConfig;

    private final RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model,
                                    Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                       DataSource dataSource, boolean isFirstResource) {
            float width = resource.getIntrinsicWidth();
            float height = resource.getIntrinsicHeight();

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mIvLoading.getLayoutParams();
            float mWidth = mIvLoading.getMeasuredWidth();
            float mHeight = mIvLoading.getMeasuredHeight();
            float showRatio = width / height;
            float viewRatio = mWidth / mHeight;
            mIvLoading.setScaleType(ImageView.ScaleType.FIT_XY);
            if (showRatio > viewRatio) {
                lp.height = (int) (mWidth / showRatio);
                mIvLoading.setLayoutParams(lp);
            } else if (showRatio < viewRatio) {
                lp.height = (int) (mWidth / showRatio);
                mIvLoading.setLayoutParams(lp);
            }
            Glide.with(getContext()).load(R.drawable.ic_global_loading_gif).into(mIvLoading);
            return false;
        }
    };

    public GlobalStatusView(Context context, Runnable retryTask, ResourceConfig resourceConfig) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        // Attaches the inflated layout to this view, so the findViewById lookups below find its
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_global_status, this, true);

        mImageView = findViewById(R.id.image);
        mTextView = findViewById(R.id.text);
        mIvLoading = findViewById(R.id.iv_loading);
        mLlErrorStatus = findViewById(R.id.ll_error_status);
        mBtnReload = findViewById(R.id.btn_reload);
        mSrlStatusRefresh = findViewById(R.id.srl_status_refresh);

        mRetryTask = retryTask;
        mResourceConfig = resourceConfig;
        setBackgroundColor(Color.WHITE);
    }

    public void setMsgViewVisibility(boolean visible) {
        mTextView.setVisibility(visible ? LinearLayout.VISIBLE : LinearLayout.GONE);
    }

    /**
     * Works in three steps: reset, choose the text and image for the case, then a shared tail that
     * shows the error block; loading and finish-complete return early and skip the tail.
     */
    public void setStatus(int status) {
        int img = R.drawable.ic_global_loading_gif;
        int text = R.string.str_none;
        // Resets to the loading layout with no button and no pull-to-refresh; each case below
        // turns on only what it needs.
        mLlErrorStatus.setVisibility(GONE);
        mIvLoading.setVisibility(VISIBLE);
        mBtnReload.setVisibility(GONE);
        mBtnReload.setOnClickListener(this);
        mSrlStatusRefresh.setEnableRefresh(false);
        // Stays true for every case except load success, so the tail hides the whole panel only on
        // success.
        boolean isError = true;
        // Empty means no configured URL, and the bundled resource in img is used instead.
        String imgUrl = "";
        switch (status) {
            case GLoading.STATUS_LOADING:
                //loading
                text = R.string.loading;
                img = R.drawable.ic_global_loading_gif;
                // A null config or an empty loading URL keeps the bundled loading animation.
                if (mResourceConfig != null && !TextUtils.isEmpty(mResourceConfig.getLoadingUrl())) {
                    imgUrl = mResourceConfig.getLoadingUrl();
                }
                if (!TextUtils.isEmpty(imgUrl)) {
                    Glide.with(getContext()).load(imgUrl).into(mIvLoading);
                } else {
                    Glide.with(getContext()).load(img).into(mIvLoading);
                }
                // Skips the tail, so the error block stays hidden and the loading image stays
                // shown.
                return;
            case GLoading.STATUS_LOAD_SUCCESS:
                //load success
                isError = false;
                break;
            case GLoading.STATUS_LOAD_FAILED:
                //load failed
                text = R.string.load_failed;
                img = R.mipmap.ic_global_load_failed;
                // For example, with no active network this returns false and the text and icon
                // switch to the no-network pair; a null result from a failed lookup keeps the
                // generic failed pair.
                Boolean netError = NetworkUtil.isNetworkConnected(getContext());
                if (netError != null) {
                    if (!netError) {
                        text = R.string.load_failed_no_network;
                        img = R.mipmap.ic_global_no_network;
                    }
                }
                // A configured failed URL replaces only the image, so with no network the
                // no-network text still shows beside it.
                if (mResourceConfig != null && !TextUtils.isEmpty(mResourceConfig.getLoadFailedUrl())) {
                    imgUrl = mResourceConfig.getLoadFailedUrl();
                }
                mBtnReload.setVisibility(View.VISIBLE);
                // Pull-to-refresh is enabled only when a retry task exists, and a refresh gesture
                // runs that task.
                if (mRetryTask != null) {
                    mSrlStatusRefresh.setEnableRefresh(true);
                    mSrlStatusRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                        @Override
                        public void onLoadMore(RefreshLayout refreshLayout) {
                        }

                        @Override
                        public void onRefresh(RefreshLayout refreshLayout) {
                            if (mRetryTask != null) {
                                mRetryTask.run();
                            }
                        }
                    });
                }
                break;
            case GLoading.STATUS_EMPTY_DATA:
                //empty
                text = R.string.empty;
                img = R.mipmap.ic_global_no_data;
                if (mResourceConfig != null && !TextUtils.isEmpty(mResourceConfig.getEmptyUrl())) {
                    imgUrl = mResourceConfig.getEmptyUrl();
                }
                // Empty data offers retry by pull-to-refresh only, not by the button.
                mBtnReload.setVisibility(View.GONE);
                if (mRetryTask != null) {
                    mSrlStatusRefresh.setEnableRefresh(true);
                    mSrlStatusRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                        @Override
                        public void onLoadMore(RefreshLayout refreshLayout) {
                        }

                        @Override
                        public void onRefresh(RefreshLayout refreshLayout) {
                            if (mRetryTask != null) {
                                mRetryTask.run();
                            }
                        }
                    });
                }
                break;
            case GLoading.STATUS_FINISH_COMPLETE:
                //pull refresh
                mSrlStatusRefresh.finishRefresh();
                return;
            // Unknown codes reach the tail with the defaults from the top: the none text, the
            // loading resource in the error image, and a visible panel.
            default:
                break;
        }

        // The shared tail runs for success, failed, empty and unknown codes.
        mLlErrorStatus.setVisibility(View.VISIBLE);
        mIvLoading.setVisibility(GONE);
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(getContext()).load(imgUrl).into(mImageView);
        } else {
            Glide.with(getContext()).load(img).into(mImageView);
        }
        // Clears any click listener on the panel itself, so retries go only through the button or
        // refresh.
        setOnClickListener(null);
        mTextView.setText(text);
        // Load success hides the whole panel so the content beneath shows; every other case
        // reaching here shows it.
        setVisibility(isError ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        if (mRetryTask != null) {
            mRetryTask.run();
        }
    }
}
