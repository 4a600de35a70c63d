/*
 * Carries one GoodsDetailBean from whoever sets it to whoever receives the event.
 */
package com.pelbelio.smart.dazhu.event;

import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsDetailBean;

public class RefreshGoodsDetailEvent {
    /**
     * Null until setGoodsDetailBean is called, since no constructor takes it.
     */
    private GoodsDetailBean goodsDetailBean;

    public GoodsDetailBean getGoodsDetailBean() {
        return goodsDetailBean;
    }

    public void setGoodsDetailBean(GoodsDetailBean goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }
}
