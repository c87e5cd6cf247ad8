/*
 * Second doorbell setup step, reached from the guide screen with device_type 2. It reuses the
 * guide layout but always shows the reset picture and the doorbell hint, and its confirm button is
 * enabled at once. Confirming forwards device_type to AddDeviceAPmodeActivity and closes this
 * screen. Declining opens WifiSmartAPNoActivity with is_yes false while this screen stays open.
 */
package com.brivaza.smarthome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenor.open_door.R;

public class AddDoorBellActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private Button yesBtn;
    private Button btn_no;
    private int size;
    private ImageView iv_img_twinkle;
    private boolean is_yes;
    private int device_type;//类型区分
    private int wifi_smart;
    private ImageView iv_imgs;
    private TextView tv_text_hint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_camera_config_guide);
        immersiveStatusBarSetting();
        init();
        // init has to run first because getDates writes into the views that init looks up.
        getDates();


    }


    private void getDates() {
        Intent intent = getIntent();
        // The cast and unboxing need the device_type extra to be present.
        device_type = (Integer) intent.getExtras().get("device_type");
        iv_imgs.setBackgroundResource(R.mipmap.picture_reset);
        tv_text_hint.setText(getResources().getString(R.string.doorbell2));


    }

    private void init() {
        iv_img_twinkle = (ImageView) findViewById(R.id.iv_img_twinkle);
        btn_no = findViewById(R.id.btnNo);
        btn_no.setOnClickListener(this);
        yesBtn = findViewById(R.id.btnYes);
        // There is no countdown here, so the button is usable from the start.
        yesBtn.setEnabled(true);
        yesBtn.setOnClickListener(this);
        back = findViewById(R.id.iv_add_back);
        back.setOnClickListener(this);
        iv_imgs = (ImageView) findViewById(R.id.iv_imgs);
        tv_text_hint = (TextView) findViewById(R.id.tv_text_hint);
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_add_back:
                finish();
                break;
            case R.id.btnYes:
                intent = new Intent();
                // Passes on whatever device_type arrived, even though the picture and text above
                // don't vary with it.
                intent.setClass(AddDoorBellActivity.this, AddDeviceAPmodeActivity.class);
                intent.putExtra("device_type", device_type);
                startActivity(intent);
                finish();
                break;
            case R.id.btnNo:
                is_yes = false;
                intent = new Intent();
                intent.setClass(AddDoorBellActivity.this, WifiSmartAPNoActivity.class);
                intent.putExtra("is_yes", is_yes);
                intent.putExtra("device_type", device_type);
                startActivity(intent);
                break;

        }
    }
}
