/*
 * Holds a marker that, passed as holder data, hides the status message.
 */
package com.pelbelio.smart.dazhu.widget.status;

public interface Constants {

    /**
     * 需要配置隐藏加载状态消息控件，使用方法：setData(HIDE_LOADING_STATUS_MSG)
     */
    String HIDE_LOADING_STATUS_MSG = "hide_loading_status_msg";
}
