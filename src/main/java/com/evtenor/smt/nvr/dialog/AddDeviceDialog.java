/*
 * Shows a device-entry form whose fields start prefilled. On confirm, it packs the entered ID,
 * user name, password and channel count into a new DeviceInfo and passes it to the registered
 * listener. Cancel only dismisses the dialog.
 */
package com.evtenor.smt.nvr.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenmevan.device.pojo.DeviceInfo;
import com.evtenor.smt.R;

public class AddDeviceDialog extends Dialog {

    public AddDeviceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add);

        // These views are captured once here and read again inside the confirm lambda, so their
        // text is taken when confirm is pressed, not when the dialog is created.
        TextView deviceIdTv = findViewById(R.id.device_id_edt);
        deviceIdTv.setText("3699612781");
        TextView userNameTv = findViewById(R.id.user_name_edt);
        userNameTv.setText("admin");
        TextView pwdIdTv = findViewById(R.id.pwd_edt);
        TextView channelCountTv = findViewById(R.id.channel_count_edt);
        channelCountTv.setText("1");

        View CancelBtn = findViewById(R.id.cancel_btn);
        CancelBtn.setOnClickListener(v -> {
            dismiss();
        });
        View confirmBtn = findViewById(R.id.confirm_btn);
        // Confirm never dismisses the dialog, so closing after an add is up to the listener.
        // Nothing is built when no listener is set. An empty or non-numeric channel count is
        // rejected and nothing is passed to the listener.
        confirmBtn.setOnClickListener(v -> {
            if (onDeviceAddClickListener != null) {
                DeviceInfo deviceInfo = new DeviceInfo();
                // Only the channel count is parsed; ID, user name and password pass through as raw
                // strings, even when empty.
                deviceInfo.setDeviceId(deviceIdTv.getText().toString());
                deviceInfo.setUsername(userNameTv.getText().toString());
                deviceInfo.setPwd(pwdIdTv.getText().toString());
                try {
                    deviceInfo.setChannelCount(Integer.parseInt(channelCountTv.getText().toString()));
                } catch (NumberFormatException e) {
                    return;
                }
                onDeviceAddClickListener.addDevice(deviceInfo);
            }
        });

    }

    /**
     * Read when confirm is pressed, so it can be set or replaced after the dialog is shown.
     */
    private OnDeviceAddClickListener onDeviceAddClickListener;

    public void setOnDeviceAddClickListener(OnDeviceAddClickListener onDeviceAddClickListener) {
        this.onDeviceAddClickListener = onDeviceAddClickListener;
    }

    /**
     * Receives a new DeviceInfo on each successful confirm, so pressing confirm twice delivers two
     * separate objects.
     */
    public interface OnDeviceAddClickListener {
        void addDevice(DeviceInfo deviceInfo);
    }
}
