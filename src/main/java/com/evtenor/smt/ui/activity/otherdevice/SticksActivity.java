/*
 * Shows one device passed in the launching Intent under "Device". setTitle reads that device,
 * closes the screen when it is missing, and uses the device name as the title, or "随手贴" when there
 * is none. The "更多" button opens RoutingSupportActivity with FLAG_DEVICE_CURTAIN_INFO and the same
 * device, and does nothing while no device is held.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.content.Intent;
import android.os.Bundle;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseSupportActivity;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;

/**
 * 随手贴
 *
 */
public class SticksActivity extends BaseSupportActivity {

    private Device mDevice;

    @Override
    protected int getContentView() {
        return R.layout.activity_sticks;
    }

    @Override
    public String setTitle() {
        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {
                if (mDevice != null) {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_DEVICE_CURTAIN_INFO);
                    intent.putExtra("Device", mDevice);
                    launcher(intent);
                }
            }
        });
        // The button above is installed before mDevice is assigned; this works because its handler
        // reads mDevice only at click time.
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        if (mDevice == null) {
            finishSelf();
            return "随手贴";
        }
        if (mDevice.getDevName() != null) return mDevice.getDevName();
        return "随手贴";
    }

    @Override
    public void init(Bundle saveInstanceState) {

    }

    @Override
    public void onConnectedServicComplete() {

    }
}
