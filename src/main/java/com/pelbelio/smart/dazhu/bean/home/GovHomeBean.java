/*
 * Home row wrapping a list of government items, reported with the gov type code.
 */
package com.pelbelio.smart.dazhu.bean.home;

import com.pelbelio.smart.dazhu.bean.gov.GovListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页——重庆响应
 */
public class GovHomeBean extends BaseHomeBean {
    private List<GovListBean> govListBeans;

    public List<GovListBean> getGovListBeans() {
        return govListBeans;
    }

    /**
     * Null is replaced by an empty list. Otherwise the caller's list is kept by reference, so
     * later changes to it show here.
     */
    public void setGovListBeans(List<GovListBean> govListBeans) {
        this.govListBeans = govListBeans == null ? new ArrayList<>() : govListBeans;
    }

    @Override
    public int getItemType() {
        return BaseHomeBean.ITEM_TYPE_GOV;
    }
}
