/*
 * Home list row that carries the banner items and a notice together. getItemType reports the
 * banner type code, which the multi-item adapter uses to choose this row's layout.
 */
package com.pelbelio.smart.dazhu.bean.home;

import java.util.List;

/**
 * 首页banner
 */
public class BannerHomeBean extends BaseHomeBean {

    /**
     * Banner和活动通知
     */
    private List<BannerBean> bannerBeans;
    private NoticeBean noticeBean;

    /**
     * The accessors use the name BannerItemBeans while the field is bannerBeans. The list is
     * stored as given, so it stays null if none was set.
     */
    public List<BannerBean> getBannerItemBeans() {
        return bannerBeans;
    }

    public void setNoticeBean(NoticeBean noticeBean) {
        this.noticeBean = noticeBean;
    }

    public NoticeBean getNoticeBean() {
        return noticeBean;
    }

    public void setBannerItemBeans(List<BannerBean> bannerItemBeans) {
        bannerBeans = bannerItemBeans;
    }

    @Override
    public int getItemType() {
        return BaseHomeBean.ITEM_TYPE_BANNER;
    }
}
