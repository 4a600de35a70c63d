/*
 * Home list item that carries a list of goods and reports the goods item type to the home list.
 * getInstance lazily creates a single object and keeps it in a static field.
 */
package com.pelbelio.smart.mingyueshan.bean;

import com.pelbelio.smart.mingyueshan.bean.home.BaseHomeBean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页吉祥物品
 */
public class GoodsListBean extends BaseHomeBean implements Serializable {
    public static GoodsListBean goodsListBean;
    private List<GoodsBean> list;

    public static GoodsListBean getInstance() {
        // The object is created on the first call, and later calls return that same object, so any
        // list set through it is shared by every caller.
        if (goodsListBean == null) {
            goodsListBean = new GoodsListBean();
        }
        return goodsListBean;
    }

    public List<GoodsBean> getGoodsBeanList() {
        return list;
    }

    public void setGoodsBeanList(List<GoodsBean> goodsBeanList) {
        this.list = goodsBeanList;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE_GOODS;
    }
}
