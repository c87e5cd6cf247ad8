/*
 * Takes a Device from the "Device" extra and, when btnNext is pressed, passes that same device to
 * RoomSelectActivity under the same key. If the extra is missing, init calls finishSelf and
 * returns without doing anything else.
 */
package com.evtenor.smt.ui.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;

public class DeviceAddResultActivity extends BaseActivity {


    private Device device;

    @Override
    protected int getContentView() {
        return R.layout.activity_device_added;
    }

    @Override
    public void onConnectedServicComplete() {

    }


    @Override
    public void init(Bundle saveInstanceState) {
        device = (Device) getIntent().getSerializableExtra("Device");
        if (device == null) {
            finishSelf();
            return;
        }


    }

    @Override
    public String setTitle() {
        return "添加设备结果";
    }


    @OnClick(R.id.btnNext)
    void onClick(View view) {
        // Only btnNext is bound to this handler, but the id check keeps any other view from
        // starting the room screen.
        if (view.getId() == R.id.btnNext) {
            //下一步
            Intent intent = new Intent(context, RoomSelectActivity.class);
            intent.putExtra("Device", device);
            launcher(intent);
        }
    }

}
