/*
 * Pairs three outcome kinds with string codes; BaseNoToastSubscriber reads NO_NETWORK's code when
 * offline.
 */
package com.pelbelio.smart.dazhu.network;

public enum ApiError {
    SUCCESS("0"),
    FAIL("-1"),
    NO_NETWORK("-2"),
    ;

    private final String code;

    ApiError(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
