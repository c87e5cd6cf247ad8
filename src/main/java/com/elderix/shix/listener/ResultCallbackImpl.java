package com.elderix.shix.listener;

/**
 * ResultCallback for callers that want only some of the steps: every step does nothing here.
 */
public abstract class ResultCallbackImpl<T> implements ResultCallback<T> {

    @Override
    public void onBefore() {
    }

    @Override
    public void onSuccess(T data) {
    }

    @Override
    public void onError(String errorMsg) {
    }

    @Override
    public void onComplete() {
    }
}
