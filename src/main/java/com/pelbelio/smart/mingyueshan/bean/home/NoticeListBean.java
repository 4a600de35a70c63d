/*
 * Holds a notice count and list as a home item of type ITEM_TYPE_NOTICE, with one shared instance
 * from getInstance.
 */
package com.pelbelio.smart.mingyueshan.bean.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NoticeListBean extends BaseHomeBean implements Serializable {

    public static NoticeListBean noticeListBean;

    public List<NoticeBean> getNoticeBeans() {
        return list;
    }

    public void setNoticeBeans(List<NoticeBean> noticeBeans) {
        this.list = noticeBeans;
    }

    private int count;
    private List<NoticeBean> list;

    /**
     * Creates the shared instance on the first call and returns that object afterwards, unless
     * code assigns the public field.
     */
    public static NoticeListBean getInstance() {
        if (noticeListBean == null) {
            noticeListBean = new NoticeListBean();
        }
        return noticeListBean;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE_NOTICE;
    }

}
