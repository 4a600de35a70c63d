package com.pelbelio.smart.dazhu.bean.home;

import java.util.List;

/**
 * 首页——公示/公告
 */
public class NoticeHomeBean extends BaseHomeBean {
    private List<NoticeBean> noticeBeans;

    /**
     * May return null until a list is set; callers check before iterating.
     */
    public List<NoticeBean> getNoticeBeans() {
        return noticeBeans;
    }

    public void setNoticeBeans(List<NoticeBean> noticeBeans) {
        this.noticeBeans = noticeBeans;
    }

    @Override
    public int getItemType() {
        return BaseHomeBean.ITEM_TYPE_NOTICE;
    }
}
