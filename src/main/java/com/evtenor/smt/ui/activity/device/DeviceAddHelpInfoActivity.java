/*
 * Shows a help screen built on the device-adding layout, with its title taken from a string
 * resource. The return button calls removeLastActivity(2) on the application and then finishes
 * this activity. The other clicks bound here do nothing.
 */
package com.evtenor.smt.ui.activity.device;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;

/**
 * 添加设备帮助
 */
public class DeviceAddHelpInfoActivity extends ABaseSupportActivity {

    @Override
    public void init(Bundle saveInstanceState) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_device_adding;
    }

    @Override
    public String setTitle() {
        return getString(R.string.help_add_device);
    }

  @BindView(R.id.tvCountDown)
  TextView tvCountDown;
  @OnClick({R.id.tvTest, R.id.btnReturn})
  void onClick(View view) {
    int id = view.getId();
    // Only the return button is handled; a tap on tvTest goes through this method without effect.
    if (id == R.id.btnReturn) {
      BaseApplication baseApplication = (BaseApplication) getApplication();
      baseApplication.removeLastActivity(2);
      finishSelf();
    }
  }
}
