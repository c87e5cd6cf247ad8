/*
 * Activity shell whose overrides do nothing: init and the service-connected hook are empty, the
 * content view is 0 and the title is null.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.os.Bundle;

import com.evtenor.smt.base.BaseActivity;

/**
 * 温湿度计
 */
public class SensorTempHumiActivity extends BaseActivity {

    @Override
    public void init(Bundle saveInstanceState) {

    }

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    public void onConnectedServicComplete() {

    }

    @Override
    public String setTitle() {
        return null;
    }
}
