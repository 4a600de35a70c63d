/*
 * One product review: text, star rating, images, creation time, the merchant's reply, the reviewer
 * and the order it belongs to.
 */
package com.pelbelio.smart.dazhu.bean.specialtyMall;

import lombok.Data;

/**
 * 商品评价（user/order/comments）
 */
@Data
public class EvaluationListBean {
    private int id;
    private String content;
    /**
     * 评分 1-5
     */
    private int star;
    /**
     * 图片地址列表；未定类型，调用方只在它是 List 时显示
     */
    private Object images;
    private String created_at;
    /**
     * 商家回复
     */
    private String reply;
    private UserBean user;
    /**
     * 评价所属订单（取其规格 good_sku）
     */
    private OrderListBean order;

    /**
     * The reviewer's avatar and nickname.
     */
    @Data
    public static class UserBean {
        private String avatar;
        private String nickname;
    }
}
