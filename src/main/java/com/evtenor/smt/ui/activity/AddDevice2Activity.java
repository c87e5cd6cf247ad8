/*
 * Shows a scanned device passed in as the "scan_device" extra, with an icon picked from its type,
 * and lets the user tap through to RoomSelectActivity to assign it to a room. The screen calls
 * finishSelf at once when the device, its type or its name is missing, and again with RESULT_OK
 * once room selection returns OK. Views are looked up by hand in initView and released in
 * onDestroy.
 */
package com.evtenor.smt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class AddDevice2Activity extends ABaseSupportActivity {

    ConstraintLayout layoutBound;
    ImageView        ivIcon;
    TextView         deviceName;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_device_2;
    }

    @Override
    public String setTitle() {
        return getString(R.string.device_add);
    }

    @Override
    public void init(Bundle saveInstanceState) {
        // Any exception while reading the extra or filling the views is only printed, which can
        // leave a partly filled screen open.
        try {
            initView();
            showContent();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view references after the base teardown, so the activity holds no views once
        // destroyed.
        deviceName = null;
        ivIcon = null;
        layoutBound = null;
    }

    private void initView() {
        ivIcon = findViewById(R.id.ivIcon);
        deviceName = findViewById(R.id.deviceName);
        layoutBound = findViewById(R.id.layoutBound);
    }

    private void showContent() {
        Device mDevice = (Device) getIntent().getSerializableExtra("scan_device");
        if (null != mDevice && null != mDevice.getDevType() && null != mDevice.getDevName()) {
            // Types outside these four keep whatever icon the layout sets. For "0603", icon type
            // "01" picks one picture and any other non-null value the other, while a null icon
            // type leaves the default.
            if (mDevice.getDevType().equals("EE02")) {
                ivIcon.setImageResource(R.mipmap.sub_gateway);
            } else if (mDevice.getDevType().equals("EE04") || mDevice.getDevType().equals("EE06")) {
                ivIcon.setImageResource(R.mipmap.gateway_screen_sub);
            } else if (mDevice.getDevType().equals("0603")) {
                if (null != mDevice.getDevIconType()) {
                    if (mDevice.getDevIconType().equals("01")) {
                        ivIcon.setImageResource(R.mipmap.music_86);
                    } else {
                        ivIcon.setImageResource(R.mipmap.music_7);
                    }
                }
            } else if (mDevice.getDevType().equals("0607")) {
                ivIcon.setImageResource(R.mipmap.mirror);
            }
            deviceName.setText(mDevice.getDevName());
            layoutBound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sent as a one-element list; the ArrayList behind it is Serializable, so the
                    // cast holds.
                    List<Device> deviceList = new ArrayList<>();
                    deviceList.add(mDevice);
                    Intent intent = new Intent(context, RoomSelectActivity.class);
                    intent.putExtra("add_device_list_to_room", (Serializable) deviceList);
                    intent.putExtra("add_device_list_to_room_where", 3);
                    // Request code 102 must match the check in onActivityResult.
                    launcherForResult(intent, 102);
                }
            });
        } else {
            finishSelf();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The OK result is passed up to the caller and this screen closes. Cancel keeps it open.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            Intent intent=new Intent();
            setResult(RESULT_OK,intent);
            finishSelf();
        }
    }

}
