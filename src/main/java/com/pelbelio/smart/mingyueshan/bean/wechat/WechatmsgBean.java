/*
 * Lombok bean for the WeChat token refresh reply: the access and refresh tokens, openid, scope and
 * expires_in.
 */
package com.pelbelio.smart.mingyueshan.bean.wechat;

import java.io.Serializable;

import lombok.Data;

/**
 * 微信刷新 access_token 的结果
 */
@Data
public class WechatmsgBean implements Serializable {
    private String access_token;
    private String refresh_token;
    private String openid;
    private String scope;
    private int expires_in;
}
