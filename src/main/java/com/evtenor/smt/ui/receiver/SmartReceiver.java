/*
 * Forwards device-change broadcasts to an optional callback, passing along the Device carried in
 * the intent's serializable "Device" extra.
 */
package com.evtenor.smt.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtenor.smt.model.Device;

public class SmartReceiver extends BroadcastReceiver {

    public static final String ACTION_CHANGE_DEVICE = "com.evtenor.smt.action_change_device";

    public interface OnCallback {
        public void onChangeDevice(Device device);
    }

    private OnCallback onCallback;

    public SmartReceiver(OnCallback onCallback) {
        this.onCallback = onCallback;
    }


    /**
     * Built this way the receiver has no callback, so matching broadcasts are received but
     * dropped.
     */
    public SmartReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        if(ACTION_CHANGE_DEVICE.equals(action)) {

            // This is null when the extra is absent, and the callback then gets null.
            Device device = (Device)intent.getSerializableExtra("Device");

            if(onCallback != null) {
                onCallback.onChangeDevice(device);
            }
        }
    }
}
