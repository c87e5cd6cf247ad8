/*
 * Shows a help menu for adding devices. The five entries (gateway, three switch variants and
 * sensor) all open the same DeviceAddHelpInfoActivity. No extra tells that screen which entry was
 * tapped. The title comes from a string resource, and init does nothing.
 */
package com.evtenor.smt.ui.activity.device;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;

/**
 * 添加设备帮助
 */
public class DeviceAddHelpActivity extends ABaseSupportActivity {

    @Override
    public void init(Bundle saveInstanceState) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_device_add_help;
    }

    @Override
    public String setTitle() {
        return getString(R.string.help_title);
    }

    @OnClick({R.id.gatewayHelp, R.id.switchKey1Help, R.id.switchKey2Help, R.id.switchKey3Help, R.id.sensorHelp})
    void onClick(View view) {
        int id = view.getId();
        // Each of the five bound ids leads to the same screen.
        if (id == R.id.gatewayHelp
                || id == R.id.switchKey1Help
                || id == R.id.switchKey2Help
                || id == R.id.switchKey3Help
                || id == R.id.sensorHelp) {
          launcher(DeviceAddHelpInfoActivity.class);
      }
    }
}
