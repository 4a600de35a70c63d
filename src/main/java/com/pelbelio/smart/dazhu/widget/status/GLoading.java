/*
 * Overlays status views on a content view: cover wraps the view in a FrameLayout and returns a
 * Holder, and each show call asks the Adapter for that status's view and places it on top. One
 * default instance, set by initDefault, is shared by all callers, and the Holder carries the
 * context and a retry task the adapter can read.
 */
package com.pelbelio.smart.dazhu.widget.status;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 加载状态视图：cover 把一个视图包进 FrameLayout，状态视图（加载中、成功、失败、空、结束刷新）盖在它上面，
 * 由 Adapter 按状态给出
 */
public class GLoading {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;
    public static final int STATUS_FINISH_COMPLETE = 5;

    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    private static GLoading defaultGLoading;
    private final Adapter adapter;

    private GLoading(Adapter adapter) {
        this.adapter = adapter;
    }

    public static void initDefault(Adapter adapter) {
        defaultGLoading = new GLoading(adapter);
    }

    /**
     * Null until initDefault has run.
     */
    public static GLoading getDefault() {
        return defaultGLoading;
    }

    /** 用一个 FrameLayout 替换 view 在父布局中的位置，view 放进去 */
    public Holder cover(View view) {
        // The wrapper takes the view's place at the same index and with the same layout params,
        // then the view fills the wrapper; a view without a parent leaves the wrapper unattached.
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Removing first lets the wrapper go into the exact slot the view held.
            parent.removeView(view);
            parent.addView(wrapper, index, lp);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(adapter, view.getContext(), wrapper);
    }

    public static class Holder {
        private final Adapter adapter;
        private final Context context;
        private final ViewGroup wrapper;
        private Runnable retryTask;
        private Object data;
        private View statusView;

        private Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            this.adapter = adapter;
            this.context = context;
            this.wrapper = wrapper;
        }

        public Holder withRetry(Runnable task) {
            retryTask = task;
            return this;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        public void showFinishComplete() {
            showLoadingStatus(STATUS_FINISH_COMPLETE);
        }

        private void showLoadingStatus(int status) {
            if (adapter == null) {
                return;
            }
            // The current status view is offered as convertView so the adapter can reuse it.
            // Returning a different view removes the old one, and returning null clears the
            // overlay and shows the content.
            View view = adapter.getView(this, statusView, status);
            if (view != statusView) {
                if (statusView != null) {
                    wrapper.removeView(statusView);
                }
                statusView = view;
            }
            // A reused view is already attached and is only raised.
            if (view != null && view.getParent() == null) {
                wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (view != null) {
                // Raising keeps the status view above the content, which was added to the wrapper
                // first.
                view.bringToFront();
            }
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        public Object getData() {
            return data;
        }
    }
}
