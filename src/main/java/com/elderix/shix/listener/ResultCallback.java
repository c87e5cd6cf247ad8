package com.elderix.shix.listener;

/**
 * Outcome of a request: onBefore when it starts, then onSuccess or onError, and onComplete when it
 * has ended.
 */
public interface ResultCallback<T> {

    void onBefore();

    void onSuccess(T data);

    void onError(String errorMsg);

    void onComplete();
}
