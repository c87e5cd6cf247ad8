/*
 * Activity shell that only supplies R.layout.activity_attemperator as its content view; init and
 * the service-connected hook do nothing, and setTitle returns null.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.os.Bundle;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseSupportActivity;

/**
 *  恒温设备
 */
public class AttemperatorActivity extends BaseSupportActivity {
    @Override
    public void init(Bundle saveInstanceState) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_attemperator;
    }

    @Override
    public void onConnectedServicComplete() {

    }

    @Override
    public String setTitle() {
        return null;
    }
}
