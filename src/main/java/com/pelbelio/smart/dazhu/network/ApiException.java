/*
 * Module API error: an error code string and server message, passed to the host type.
 */
package com.pelbelio.smart.dazhu.network;

import com.pelbelio.smart.mingyueshan.network.MysApiException;

/**
 * 模块的接口异常：错误码和服务端返回的 message（与宿主的 MysApiException 同一类型）
 */
public class ApiException extends MysApiException {

    public ApiException(String errorCode, String message) {
        super(errorCode, message);
    }
}
