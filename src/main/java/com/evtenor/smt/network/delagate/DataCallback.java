package com.evtenor.smt.network.delagate;

/**
 * The answer of an HTTP request, on the main thread: the body text, or why it failed.
 */
public interface DataCallback {
    void onSuccess(Object result);

    void onError(String errmsg);
}
