/*
 * Maps each outcome to a string status code exposed through getCode; the subscribers raise
 * NO_NETWORK locally when offline.
 */
package com.pelbelio.smart.mingyueshan.network;

/**
 * ApiResponse code 常量
 */
public enum MysApiError {
    SUCCESS("0"),
    FAIL("-1"),
    NO_NETWORK("-2");

    private final String code;

    MysApiError(final String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
