/*
 * Callbacks a presenter can call on its view: show and hide progress, and show a short text
 * message.
 */
package com.elderix.shix.base.mvp;

/**
 * MVP中的View层基类
 */
public interface BaseView {

    void showProgress();

    void dismissProgress();

    void showToast(String msg);
}
