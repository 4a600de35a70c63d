package com.pelbelio.smart.mingyueshan.widget.status;

/**
 * Description: 常量配置
 */
public interface Constants {

    /**
     * 作为加载状态的附加数据时，表示隐藏加载状态提示语
     */
    String HIDE_LOADING_STATUS_MSG = "hide_loading_status_msg";
}
