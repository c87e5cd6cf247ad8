/*
 * Three-key switch screen: it shows its layout, adds a top-right button that opens
 * DeviceInfoActivity without a device extra, and titles itself with a fixed label.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.os.Bundle;
import android.widget.CompoundButton;

import butterknife.OnCheckedChanged;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.ui.activity.device.DeviceInfoActivity;
import com.evtenor.smt.utils.SoundPlayer;

/**
 * 开关(三键)
 */
public class KeyThreeActivity extends BaseActivity {

    @Override
    public void init(Bundle saveInstanceState) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_key_three;
    }

    @Override
    public void onConnectedServicComplete() {

    }

    /**
     * One handler for all three key checkboxes; isPressed limits it to user taps, which play the
     * switch sound before the view id chooses a branch.
     */
    @OnCheckedChanged({R.id.cbKey3Left, R.id.cbKey3Mid, R.id.cbKey3Right})
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed()) {
            SoundPlayer.getInstance(context).playSwitch();
            int vid = buttonView.getId();
            if (vid == R.id.cbKey3Left) {//左键
            } else if (vid == R.id.cbKey3Mid) {//中键
            } else if (vid == R.id.cbKey3Right) {//右键
            }
        }
    }

    @Override
    public String setTitle() {
        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {
                launcher(DeviceInfoActivity.class);
            }
        });
        return "开关(三键)";
    }
}
