/*
 * Home row wrapping a list of specialty goods, reported with the goods type code.
 */
package com.pelbelio.smart.dazhu.bean.home;

import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页——特产划算
 */
public class GoodsHomeBean extends BaseHomeBean {
    private List<GoodsListBean> goodsListBeans;

    public List<GoodsListBean> getGoodsListBeans() {
        return goodsListBeans;
    }

    /**
     * A null list becomes a new empty list, so readers need not null-check after this call. A
     * non-null list is kept by reference, and before any call the getter returns null.
     */
    public void setGoodsListBeans(List<GoodsListBean> goodsListBeans) {
        this.goodsListBeans = goodsListBeans == null ? new ArrayList<>() : goodsListBeans;
    }

    @Override
    public int getItemType() {
        return BaseHomeBean.ITEM_TYPE_GOODS;
    }
}
