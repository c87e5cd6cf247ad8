/*
 * Activity whose hooks do nothing: init and the service-connected callback are empty, the layout
 * id is 0 and the title is null.
 */
package com.evtenor.smt.ui.activity.infraredremote;

import android.os.Bundle;

import com.evtenor.smt.base.BaseActivity;

public class InfraredRemoteActivity extends BaseActivity {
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
