/*
 * A user's real-name verification record: name, ID number, front and back image addresses and a
 * review status code.
 */
package com.pelbelio.smart.dazhu.bean.mine;

import java.io.Serializable;

import lombok.Data;

/**
 * 实名认证信息（user/user_real_name/{id}）
 */
@Data
public class UserRealNameBean implements Serializable {
    private int user_id;
    private String real_name;
    private String id_card;
    /**
     * 身份证正面、反面图片地址
     */
    private String id_card_front;
    private String id_card_back;
    /**
     * 认证状态 0：审核中 1：审核通过 2：审核失败
     */
    private int status;
}
