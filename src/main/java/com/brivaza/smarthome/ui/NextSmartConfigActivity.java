/*
 * Shows the setup image for the chosen device type and forwards is_yes and device_type unchanged
 * to DeviceSmartconfigApActivity when the next button is pressed. Both values are read from the
 * launching intent before the views are set up.
 */
package com.brivaza.smarthome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.evtenor.open_door.R;

public class NextSmartConfigActivity extends BaseActivity {

    private ImageView iv_img;
    private Button btn_next1;

    private boolean is_yes;
    private int device_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset_wifi_smart);
        immersiveStatusBarSetting();
        // Must come before initView, which picks the image from device_type.
        getDates();
        initView();

    }

    private void initView(){
        iv_img = (ImageView) findViewById(R.id.iv_img);
        btn_next1 = (Button) findViewById(R.id.btn_next1);
        btn_next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NextSmartConfigActivity.this,
                        DeviceSmartconfigApActivity.class);
                intent.putExtra("is_yes",is_yes);
                intent.putExtra("device_type",device_type);
                startActivity(intent);
            }
        });

        // Type 0 (also the default when the extra is missing) and type 1 each get an image; any
        // other value leaves the view without a background.
        if(device_type==0) {
            iv_img.setBackgroundResource(R.mipmap.al_config2_2);
        } else if(device_type==1) {
            iv_img.setBackgroundResource(R.mipmap.chazuo_1);
        }
    }

    private void getDates(){
        Intent intent = getIntent();
        device_type = intent.getIntExtra("device_type",0);
        is_yes = intent.getBooleanExtra("is_yes",false);
    }
}
