package com.pelbelio.smart.dazhu.app;

import com.pelbelio.smart.dazhu.bean.MineBean;

/**
 * 模块的全局状态（应用本身由宿主的 MYSAPP 提供）
 */
public class SDZApp {
    /** 当前用户资料 */
    public static MineBean data;
}
