/*
 * Activity shell whose overrides all do nothing: it reports 0 as its content view and null as its
 * title, and init and the service-connected hook are empty.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.os.Bundle;

import com.evtenor.smt.base.BaseActivity;

/**
 * 单调灯开关
 */
public class DimmingActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    public void onConnectedServicComplete() {

    }

    @Override
    public void init(Bundle saveInstanceState) {

    }

    @Override
    public String setTitle() {
        return null;
    }
}
