package com.evtenor.smt.network.delagate;

/**
 * The answer of an HTTP request as text, on the main thread.
 */
public interface StringCallback {
    void onSuccess(String result);

    void onError(String errmsg);
}
