/*
 * Door-lock setup guide that lets the user proceed only after ticking a checkbox confirming the
 * phone is on the Wi-Fi to configure. Ticking the box swaps the confirm button's background.
 * Pressing confirm while unchecked shows a toast; while checked it opens AddDoorLockNextActivity
 * and closes this screen. The device_type extra is read but not forwarded.
 */
package com.brivaza.smarthome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.evtenor.open_door.R;

public class AddDoorLockActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private Button yesBtn;
    private int device_type;
    private CheckBox cb_action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_door_lock_config_guide);
        immersiveStatusBarSetting();
        init();
        getDates();

    }

    private void getDates() {
        Intent intent = getIntent();
        // Fails if the extra is missing, since the Object is cast and unboxed.
        device_type = (Integer) intent.getExtras().get("device_type");
    }

    private void init() {
        yesBtn = findViewById(R.id.btnYes);
        yesBtn.setEnabled(true);
        yesBtn.setOnClickListener(this);
        back = findViewById(R.id.iv_add_back);
        cb_action = findViewById(R.id.cb_action);
        back.setOnClickListener(this);
        // Starts unchecked, so confirm is refused until the user ticks the box.
        cb_action.setChecked(false);
        cb_action.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // Only the button's look changes here; the actual gate is the isChecked test
                    // in onClick.
                    yesBtn.setBackground(getResources().getDrawable(R.mipmap.but2_n));
                }else{
                    yesBtn.setBackground(getResources().getDrawable(R.mipmap.but2_pre));
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_back:
                finish();
                break;
            case R.id.btnYes:
                if (cb_action.isChecked()) {
                    Intent intent = new Intent();
                    intent.setClass(AddDoorLockActivity.this, AddDoorLockNextActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // The toast asks the user to make sure the Wi-Fi to be configured is
                    // connected.
                    Toast.makeText(AddDoorLockActivity.this, "请确定已连接需要配置的WIFI", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }
}
