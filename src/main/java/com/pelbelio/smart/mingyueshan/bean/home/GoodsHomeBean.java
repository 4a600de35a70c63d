/*
 * Holds a GoodsBean list; it does not extend BaseHomeBean, so it has no item type.
 */
package com.pelbelio.smart.mingyueshan.bean.home;

import com.pelbelio.smart.mingyueshan.bean.GoodsBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 吉祥物品
 */
@Data
public class GoodsHomeBean  implements Serializable {
    private List<GoodsBean> list;

    public List<GoodsBean> getGoodsBeanList() {
        return list;
    }

    public void setGoodsBeanList(List<GoodsBean> goodsBeanList) {
        this.list = goodsBeanList;
    }
}
