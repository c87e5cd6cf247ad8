/*
 * Two-key switch screen: it shows its layout, adds a top-right button that opens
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
 * 开关(双键)
 */
public class KeyTwoActivity extends BaseActivity {

    @Override
    public void init(Bundle saveInstanceState) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_key_two;
    }

    @Override
    public void onConnectedServicComplete() {

    }

    /**
     * Binds the two checkboxes by the ids cbKey3Left and cbKey3Right; only user presses pass the
     * isPressed check and play the switch sound.
     */
    @OnCheckedChanged({R.id.cbKey3Left, R.id.cbKey3Right})
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed()) {
            SoundPlayer.getInstance(context).playSwitch();
            int vid = buttonView.getId();

            if (vid == R.id.cbKey3Left) {//左键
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
        return "开关(双键)";
    }
}
