/*
 * Provides GlobalStatusView instances to the GLoading status host. Each call reuses convertView
 * when it already is a GlobalStatusView, or else builds one from the holder's context and retry
 * task and the shared ResourceConfig. It then applies the status and shows or hides the message
 * text.
 */
package com.pelbelio.smart.mingyueshan.widget.status;

import android.view.View;

import com.pelbelio.smart.dazhu.widget.status.GLoading;

/**
 * Description：加载状态适配
 */
public class GlobalStatusAdapter implements GLoading.Adapter {
    private final ResourceConfig resourceConfig;

    public GlobalStatusAdapter(ResourceConfig resourceConfig) {
        this.resourceConfig = resourceConfig;
    }

    @Override
    public View getView(GLoading.Holder holder, View convertView, int status) {
        GlobalStatusView statusView = (convertView instanceof GlobalStatusView) ? (GlobalStatusView) convertView : null;
        if(statusView == null) {
            // The retry task and config are fixed when the view is built, so a reused view keeps
            // the ones it was created with.
            statusView = new GlobalStatusView(holder.getContext(), holder.getRetryTask(), resourceConfig);
        }
        statusView.setStatus(status);

        //是否显示提示语
        boolean isShowLoadFailed = !Constants.HIDE_LOADING_STATUS_MSG.equals(holder.getData());
        // The message is hidden only when the holder's data equals HIDE_LOADING_STATUS_MSG; equals
        // is called on the constant, so null data keeps the message shown.
        statusView.setMsgViewVisibility(isShowLoadFailed);
        return statusView;
    }
}
