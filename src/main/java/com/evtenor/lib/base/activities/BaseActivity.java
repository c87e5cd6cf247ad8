package com.evtenor.lib.base.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the doorbell screens: setLayout() gives a layout id or a ready view, ButterKnife binds
 * the fields, then initData (the Intent's extras), initView and initListener run in this order. The screen is the
 * click listener of its views.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;

    private Unbinder mUnbinder = null;

    /**
     * @return a layout resource id (Integer) or a View
     */
    public abstract Object setLayout();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    protected void initListener() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Object layout = setLayout();
        if (layout instanceof Integer) {
            setContentView((Integer) layout);
        } else if (layout instanceof View) {
            setContentView((View) layout);
        } else {
            throw new ClassCastException("setLayout() must return a layout id or a View");
        }
        mUnbinder = ButterKnife.bind(this);
        initData();
        initView(savedInstanceState);
        initListener();
    }

    /**
     * Clicks of the views a screen registers with setOnClickListener(this); none by default.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * True while the screen is finishing or already destroyed: late answers are dropped then.
     */
    public boolean isDestroying() {
        return isFinishing() || isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
