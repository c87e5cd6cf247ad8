/*
 * Asks whether the device's blue light is flashing, using the device_type int extra read in
 * onCreate. Yes opens AddDeviceAPmodeActivity with is_yes true; no opens WifiSmartAPNoActivity
 * with is_yes false. Both pass device_type on and close this screen.
 */
package com.brivaza.smarthome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.evtenor.open_door.R;

public class DeviceBlueLightIsFlashing extends BaseActivity implements View.OnClickListener {
    private ImageView iv_add_back;
    private Button btn_Yes;
    private Button btnNo;
    private int device_type;
    private boolean is_yes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_blue_light_flashing);
        // Reading the extra before initView works here because getDates touches no views.
        getDates();
        initView();
    }

    private void initView() {
        iv_add_back = (ImageView) findViewById(R.id.iv_add_back);
        btn_Yes = (Button) findViewById(R.id.btn_yes);
        btnNo = (Button) findViewById(R.id.btnNo);
        iv_add_back.setOnClickListener(this);
        btn_Yes.setOnClickListener(this);
        btnNo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_back:
                finish();
                break;
            case R.id.btn_yes://闪烁
                // is_yes is set before the helper runs because the helper reads the field, not a
                // parameter.
                is_yes = true;
                deviceTypeInput(device_type);
                break;
            case R.id.btnNo://没有闪烁，拔电重启
                is_yes = false;
                inputRestartPower(device_type);
                break;
        }
    }

    private void inputRestartPower(int device_type) {
        Intent intent = new Intent(DeviceBlueLightIsFlashing.this, WifiSmartAPNoActivity.class);
        intent.putExtra("device_type", device_type);
        intent.putExtra("is_yes", is_yes);
        startActivity(intent);
        // Finishing removes this question from the back stack.
        finish();
    }

    private void deviceTypeInput(int device_type) {
        Intent intent = new Intent();
        if (device_type == 0) {
            // Types 0 and 1 both lead to the same AP-mode screen.
            intent.setClass(DeviceBlueLightIsFlashing.this, AddDeviceAPmodeActivity.class);
        } else if (device_type == 1) {
            intent.setClass(DeviceBlueLightIsFlashing.this, AddDeviceAPmodeActivity.class);
        }
        intent.putExtra("is_yes", is_yes);
        intent.putExtra("device_type", device_type);
        startActivity(intent);
        finish();
    }

    public void getDates() {
        Intent intent = getIntent();
        // getInt returns 0 when the key is absent, so a missing extra is treated as type 0.
        device_type = intent.getExtras().getInt("device_type");

    }
}
