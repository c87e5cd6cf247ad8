/*
 * Lets the user pick one of two ways to add a device. onCreate reads the device_type and is_yes
 * extras, then initView binds the buttons. Each button opens a different add-device screen
 * carrying both values unchanged, and device_type 1 also swaps in lamp and socket guide images.
 * getDates must run before initView, which reads device_type when choosing the images.
 */
package com.brivaza.smarthome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evtenor.open_door.R;

import pl.droidsonroids.gif.GifImageView;

public class DeviceSmartconfigApActivity extends BaseActivity {
    private int device_type; //设备类型
    private GifImageView iv_twinkle, iv_twinkle1;
    private Button btn_long_bright, btn_twinkle;
    /**
     * Passed in by the launching screen and only forwarded, not used for any choice here.
     */
    private boolean is_yes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config_ap_smart_layout);
        immersiveStatusBarSetting();
        getDates();
        initView();
    }

    private void initView() {
        btn_twinkle = (Button) findViewById(R.id.btn_twinkle);
        iv_twinkle1 = (GifImageView) findViewById(R.id.iv_twinkle1);
        iv_twinkle = (GifImageView) findViewById(R.id.iv_twinkle);
        btn_long_bright = (Button) findViewById(R.id.btn_long_bright);
        btn_twinkle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceSmartconfigApActivity.this, AddDeviceAPmodeActivity.class);
                intent.putExtra("is_yes", is_yes);
                intent.putExtra("device_type", device_type);
                startActivity(intent);
            }
        });
        btn_long_bright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceSmartconfigApActivity.this, AddDeviceActivity.class);
                intent.putExtra("device_type", device_type);
                intent.putExtra("is_yes", is_yes);
                startActivity(intent);
            }
        });

        // Only type 1 replaces the images; any other value keeps whatever the layout sets.
        if (device_type == 1) {
            iv_twinkle.setBackgroundResource(R.mipmap.lamp_socket_ap);
            iv_twinkle1.setBackgroundResource(R.mipmap.lamp_socket_key);
        }
    }

    private void getDates() {
        Intent intent = getIntent();
        // Missing extras fall back to type 0 and false, which keeps the layout's images.
        device_type = intent.getIntExtra("device_type", 0);
        is_yes = intent.getBooleanExtra("is_yes", false);
    }
}
