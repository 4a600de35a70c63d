/*
 * One feedback record: type, text, creation time and a loosely typed images value.
 */
package com.pelbelio.smart.dazhu.bean.mine;

import lombok.Data;

/**
 * 反馈记录（user/feedbacks）
 */
@Data
public class FeedbackListBean {
    private String type;
    private String content;
    private String created_at;
    /**
     * 图片地址列表；未定类型，调用方只在它是 List 时当作图片显示
     */
    private Object images;
}
