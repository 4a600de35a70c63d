/*
 * Supplies the status panel for each status change: a convertView that is already a
 * GlobalStatusView is reused, otherwise a new one is built from the holder's context and retry
 * task and the shared ResourceConfig.
 */
package com.pelbelio.smart.dazhu.widget.status;

import android.view.View;

public class GlobalStatusAdapter implements GLoading.Adapter {

    private final ResourceConfig resourceConfig;

    public GlobalStatusAdapter(ResourceConfig resourceConfig) {
        this.resourceConfig = resourceConfig;
    }

    @Override
    public View getView(GLoading.Holder holder, View convertView, int status) {
        GlobalStatusView statusView = null;
        if (convertView instanceof GlobalStatusView) {
            statusView = (GlobalStatusView) convertView;
        }
        if (statusView == null) {
            statusView = new GlobalStatusView(holder.getContext(), holder.getRetryTask(), resourceConfig);
        }
        statusView.setStatus(status);
        // The message shows unless the holder data equals the hide marker; null data keeps it
        // visible because equals is called on the constant.
        statusView.setMsgViewVisibility(!Constants.HIDE_LOADING_STATUS_MSG.equals(holder.getData()));
        return statusView;
    }
}
