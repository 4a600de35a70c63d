/*
 * Lombok bean for the logged-in member: id, names, mobile, avatar and app token. It also holds the
 * WeChat login fields: openid, unionid, nickname, head image, and the access and refresh tokens.
 */
package com.pelbelio.smart.mingyueshan.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 登录用户：登录接口返回的会员信息与token
 */
@Data
public class MysMineBean implements Serializable {
    private int member_id;
    private String member_name;
    private String member_truename;
    private String member_mobile;
    private String member_avatar;
    private String token;
    /** 微信登录 */
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;
    private String access_token;
    private String refresh_token;
}
