package com.huawei.hms.common;

/** Stand-in for HMS Push (com.huawei.hms:push), a push service: a failed HMS call. */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
