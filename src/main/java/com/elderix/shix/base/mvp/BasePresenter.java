/*
 * Keeps the view only through a weak reference, so a presenter does not keep its view alive.
 * getView returns null after detachView or once the view has been collected, and isViewAttached
 * checks both cases.
 */
package com.elderix.shix.base.mvp;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseView> {

    public Reference<V> mViewRef;

    // 绑定view，一般在初始化中调用该方法
    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    /**
     * @description: 获取View对象
     */
    public V getView() {
        if (mViewRef == null) {
            return null;
        }
        return mViewRef.get();
    }

    /**
     * @description: 判断是否与View建立了关联
     */
    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    // 解绑view，在需要时调用
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }
}
