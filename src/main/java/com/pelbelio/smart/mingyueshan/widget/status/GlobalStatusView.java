/*
 * Renders one load state inside an inflated layout: a loading animation, a hidden view, a failure
 * or empty-data panel with image and message, or the end of a pull-to-refresh. setStatus first
 * resets the panel, loader, reload button and refresh to a loading look. Each status then either
 * returns early (loading, finish) or continues to shared tail code that shows the panel, loads its
 * image with Glide and sets the text. Images come from ResourceConfig URLs when those are
 * non-empty, else from bundled resources. The retry Runnable runs from the reload button and, for
 * the failed and empty states, from a pull-down gesture.
 */
package com.pelbelio.smart.mingyueshan.widget.status;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pelbelio.smart.dazhu.widget.status.GLoading;
import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysCommonBtn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Description：全局状态加载View
 */
public class GlobalStatusView extends LinearLayout implements View.OnClickListener {

    private final ImageView mImageView;
    private final TextView mTextView;
    //加载时显示的loading图
    private final ImageView mIvLoading;
    private final LinearLayout mLlErrorStatus;
    private final MysCommonBtn mBtnReload;
    private final SmartRefreshLayout mSrlStatusRefresh;
    /**
     * Optional URL overrides; when null, every status uses the bundled images.
     */
    private final ResourceConfig mResourceConfig;
    /**
     * Retry callback from the holder; when null, button taps do nothing and pull-to-refresh stays
     * disabled.
     */
    private final Runnable mRetryTask;


    public GlobalStatusView(Context context, Runnable retryTask, ResourceConfig resourceConfig) {
        super(context);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

       // attachToRoot is true, so the layout's children become children of this LinearLayout and
       // the findViewById calls below can reach them.
       LayoutInflater.from(context).inflate(R.layout.mys_layout_global_status,this,true);

        //自定义布局

        mImageView = (ImageView) findViewById(R.id.image);
        mTextView = (TextView) findViewById(R.id.text);
        mIvLoading = (ImageView) findViewById(R.id.iv_loading);
        mLlErrorStatus = findViewById(R.id.ll_error_status);
        mBtnReload = findViewById(R.id.btn_reload);
        mSrlStatusRefresh = findViewById(R.id.srl_status_refresh);



        this.mRetryTask = retryTask;
        this.mResourceConfig = resourceConfig;

        setBackgroundColor(Color.WHITE);

    }

    /**
     * GONE rather than INVISIBLE, so the text takes no space; setStatus never touches this
     * visibility, so the choice lasts across status changes until this is called again.
     */
    public void setMsgViewVisibility(boolean isShow) {
        mTextView.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setStatus(int status) {
        //加载状态
        boolean isGone =false;
        // These defaults stay in place for STATUS_LOAD_SUCCESS and for any unmatched status; the
        // tail then shows the loading GIF in the panel image with the str_none text.
        int resId = R.drawable.ic_global_loading_gif;
        int msgId = R.string.str_none;
        String url = "";
        // Resetting before the switch keeps button or refresh state from an earlier failed or
        // empty status from carrying over; each case turns back on only what it needs.
        mLlErrorStatus.setVisibility(View.GONE);
        mIvLoading.setVisibility(View.VISIBLE);
        mBtnReload.setVisibility(GONE);
        mBtnReload.setOnClickListener(this);
        mSrlStatusRefresh.setEnableRefresh(false);
        switch (status) {
            //加载中
            case GLoading.STATUS_LOADING:
                // The URL is used only when a config exists and the string is non-empty; otherwise
                // the bundled GIF goes into the dedicated loading view, not the panel image.
                if(mResourceConfig != null && !TextUtils.isEmpty(mResourceConfig.getLoadingUrl())) {
                    url = mResourceConfig.getLoadingUrl();
                }
                if(!TextUtils.isEmpty(url)) {
                    Glide.with(getContext()).load(url).into(mIvLoading);
                }else {
                    Glide.with(getContext()).load(resId).into(mIvLoading);
                }
                // Returns before the tail, so the panel stays hidden and neither the text nor this
                // view's own visibility is changed here.
                return;
            //隐藏状态View
            case GLoading.STATUS_LOAD_SUCCESS:
                // Continues to the tail, which fills the panel with the defaults and then hides
                // this whole view.
                isGone =true;
                break;
            //加载失败
            case GLoading.STATUS_LOAD_FAILED:
                resId = R.mipmap.ic_global_load_failed;
                msgId = R.string.load_failed;
                // A null result (state unknown) keeps the generic failure pair; only a definite
                // false switches image and text. Example: with no active network the result is
                // false, giving ic_global_no_network with load_failed_no_network.
                Boolean isNetConnected = NetworkUtil.isNetworkConnected(getContext());
                if (isNetConnected != null && !isNetConnected) {
                    resId = R.mipmap.ic_global_no_network;
                    msgId = R.string.load_failed_no_network;
                }
                // A non-empty failure URL replaces both the generic and the no-network image, but
                // never the message.
                if(mResourceConfig != null && !TextUtils.isEmpty(mResourceConfig.getLoadFailedUrl())) {
                    url = mResourceConfig.getLoadFailedUrl();
                }
                mBtnReload.setVisibility(VISIBLE);
                // Pull-down retry is enabled only when a retry task exists; the load-more callback
                // is left empty.
                if (mRetryTask != null) {
                    mSrlStatusRefresh.setEnableRefresh(true);
                    mSrlStatusRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                        @Override
                        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        }

                        @Override
                        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                            mRetryTask.run();
                        }
                    });
                }

                break;
            //无数据
            case GLoading.STATUS_EMPTY_DATA:
                resId = R.mipmap.ic_global_no_data;
                msgId = R.string.empty;
                if(mResourceConfig != null && !TextUtils.isEmpty(mResourceConfig.getEmptyUrl())) {
                    url = mResourceConfig.getEmptyUrl();
                }
                // Unlike the failure case, the reload button stays hidden, so retry here happens
                // only by pulling down.
                mBtnReload.setVisibility(GONE);
                if (mRetryTask != null) {
                    mSrlStatusRefresh.setEnableRefresh(true);
                    mSrlStatusRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                        @Override
                        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        }

                        @Override
                        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                            mRetryTask.run();
                        }
                    });
                }
                break;
            //结束下拉刷新
            case GLoading.STATUS_FINISH_COMPLETE:
                // Ends any refresh in progress and returns, leaving the reset made above in place:
                // panel gone, loading view shown, button hidden, refresh disabled.
                mSrlStatusRefresh.finishRefresh();
                return;
        }

        // Shared tail for success, failure, empty and unmatched statuses. A non-empty URL wins
        // over the chosen resource id for the panel image.
        mLlErrorStatus.setVisibility(View.VISIBLE);
        mIvLoading.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).into(mImageView);
        }else {
            Glide.with(getContext()).load(resId).into(mImageView);
        }
        // Removes any click listener on this container, so taps retry only through the reload
        // button.
        setOnClickListener(null);
        mTextView.setText(msgId);
        setVisibility(isGone ? GONE : VISIBLE);
    }

    /**
     * Serves only the reload button, whose listener setStatus assigns on every call; this method
     * changes no view state itself.
     */
    @Override
    public void onClick(View v) {
        if (mRetryTask != null) {
            mRetryTask.run();
        }
    }

    private final RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            //设置动态加载动画控件大小
            //根据控件和图片大小比例进行控件大小设置，让动画能拉伸到控件边缘
            float mImagVideoWidth = resource.getIntrinsicWidth();
            float mImagVideoHeight = resource.getIntrinsicHeight();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIvLoading.getLayoutParams();
            float mScreenWidth = mIvLoading.getMeasuredWidth();
            float mScreenHeight = mIvLoading.getMeasuredHeight();
            float imagRatio = mImagVideoWidth / mImagVideoHeight;
            float screenRatio = mScreenWidth / mScreenHeight;
            mIvLoading.setScaleType(ImageView.ScaleType.FIT_XY);
            if (imagRatio > screenRatio) {
                layoutParams.height = (int) (mScreenWidth / imagRatio);
                mIvLoading.setLayoutParams(layoutParams);
            } else if (imagRatio < screenRatio) {
                layoutParams.height = (int) (mScreenWidth / imagRatio);
                mIvLoading.setLayoutParams(layoutParams);
            }
            Glide.with(getContext())
                    .load(R.drawable.ic_global_loading_gif)
                    .into(mIvLoading);
            return false;
        }
    };
}
