package com.pelbelio.smart.mingyueshan.network;

/**
 * The type Api exception.
 */
public class MysApiException extends RuntimeException {

    /**
     * The Error code.
     */
    private final String errorCode;


    /**
     * Instantiates a new Api exception.
     *
     * @param errorCode the error code
     * @param message   the message
     */
    public MysApiException(final String errorCode, final String message) {
        // The message becomes getMessage, which the error helper may show as a toast. errorCode is
        // matched against codes such as TOKEN_EXPIRE.
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Gets error code.
     *
     * @return the error code
     */
    public String getErrorCode() {
        return errorCode;
    }

}
