package com.zenmevan.basemodule.device.option;

/**
 * Result of an option session: code is an OptionResult code, what the kind of session (get or
 * set), result what the device answered.
 */
public interface OptionSessionCallback {
    void onSessionResult(Object session, int code, int what, Object result);
}
