package com.pelbelio.smart.mingyueshan.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *主页所有bean的基类
 */
public abstract class BaseHomeBean implements MultiItemEntity {
    /**
     * 新闻
     */
    public  static final int ITEM_TYPE_News = 0;
    /**
     * 广告位
     */
    public  static final int ITEM_TYPE_BANNER = 1;
    /**
     * 吉祥文旅
     */
    public  static final int ITEM_TYPE_TOP = 2;
    /**
     * 公告
     */
    public  static final int ITEM_TYPE_NOTICE = 3;
    /**
     * 服务栏目
     */
    public  static final int ITEM_TYPE_SERVICE = 4;
    /**
     * 风景区列表
     */
    public  static final int ITEM_TYPE_SCENIC_SPOT = 5;
    /**
     * 吉祥物品
     */
    public  static final int ITEM_TYPE_GOODS = 6;
    /**
     * 政策类
     */
    public  static final int ITEM_TYPE_GOV = 7;
}
