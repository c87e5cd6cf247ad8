/*
 * Base activity that links an MVP presenter to itself. The subclass's createPresenter result is
 * attached before the parent onCreate runs and detached after the parent onDestroy. The progress
 * hooks do nothing by default, and toasts go through ToastUtils.
 */
package com.elderix.shix.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.evtenor.lib.base.activities.BaseActivity;

public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity implements BaseView {

    public P mPresenter;

    public P getPresenter() {
        return mPresenter;
    }

    public abstract P createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Attaching before super.onCreate means code run from the parent's onCreate can already
        // reach the presenter. A null presenter is allowed and is simply not attached.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V)this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void showProgress() {}

    @Override
    public void dismissProgress() {}

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
