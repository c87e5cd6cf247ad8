package com.evtenor.smt.network.Exception;

/**
 * A failed request as CustomException.handleException classifies it: code (UNKNOWN,
 * PARSE_ERROR, NETWORK_ERROR) and the cause's message.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
