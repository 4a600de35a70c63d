/*
 * Wraps a BannerBean list as one home item whose type is ITEM_TYPE_BANNER, letting a multi-type
 * list pick its banner layout.
 */
package com.pelbelio.smart.mingyueshan.bean.home;

import java.util.List;

/**
 *广告位bean类
 */
public class BannerHomeBean extends BaseHomeBean{
    private List<BannerBean> bannerBeans;

    /**
     * Named BannerItemBeans, not after the field.
     */
    public List<BannerBean> getBannerItemBeans() {
        return bannerBeans;
    }

    public void setBannerItemBeans(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE_BANNER;
    }
}
