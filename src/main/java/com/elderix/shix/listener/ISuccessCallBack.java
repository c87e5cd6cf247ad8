package com.elderix.shix.listener;

/**
 * A result that can only succeed.
 */
public interface ISuccessCallBack<T> {

    void onSuccess(T data);
}
