/*
 * A Banner subclass with only pass-through constructors, used as the type whose pages
 * BannerVideoManager turns.
 */
package com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * 首页轮播：翻页由 BannerVideoManager 控制
 */
public class ChangeBanner extends Banner {
    public ChangeBanner(Context context) {
        super(context);
    }

    public ChangeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
