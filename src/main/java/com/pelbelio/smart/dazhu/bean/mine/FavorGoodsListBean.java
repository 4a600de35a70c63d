/*
 * Lombok @Data record of one favorites entry whose interact field holds the full goods item that
 * was favorited.
 */
package com.pelbelio.smart.dazhu.bean.mine;

import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsListBean;

import lombok.Data;

/**
 * 收藏特产
 */
@Data
public class FavorGoodsListBean {

    private int id;
    private int user_id;
    private String interact_type;
    private int interact_id;
    private int is_like;
    private int is_favor;
    private String created_at;
    private String updated_at;
    private GoodsListBean interact;
}
