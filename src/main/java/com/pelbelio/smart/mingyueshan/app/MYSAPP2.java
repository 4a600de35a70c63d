package com.pelbelio.smart.mingyueshan.app;

import com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner.MediaVideoBannerAdapter;

/**
 * 首页视频轮播适配器的持有者
 */
public class MYSAPP2 {
    public static MediaVideoBannerAdapter mediaVideoBannerAdapter;
}
