/*
 * Event carrying the authorization code from a WeChat login.
 */
package com.pelbelio.smart.dazhu.event;

/**
 * 微信登录授权成功的事件，带回授权码
 */
public class WXLoginSuccessEvent {
    private final String code;

    public WXLoginSuccessEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
