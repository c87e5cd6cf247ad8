package com.brivaza.smarthome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evtenor.open_door.R;

/**
 * 添加门锁第二步: 输入门锁上的设备号, 然后进入配网 (ConfigDoorLock, 带 deviceNo).
 */
public class AddDoorLockNextActivity extends BaseActivity implements View.OnClickListener {
    private EditText etDeviceNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_doorlock_next);
        immersiveStatusBarSetting();
        etDeviceNo = (EditText) findViewById(R.id.et_device_no);
        findViewById(R.id.iv_add_back).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_add_back) {
            finish();
        } else if (v.getId() == R.id.btn_next) {
            String deviceNo = etDeviceNo.getText().toString().trim();
            if (TextUtils.isEmpty(deviceNo)) {
                Toast.makeText(this, R.string.please_enter_the_device_number, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, ConfigDoorLock.class);
            intent.putExtra("deviceNo", deviceNo);
            startActivity(intent);
            finish();
        }
    }
}
