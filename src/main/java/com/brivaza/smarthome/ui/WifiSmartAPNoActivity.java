/*
 * Shows an instruction screen whose image depends on device_type. It then forwards device_type and
 * is_yes unchanged to NextSmartConfigActivity when the user presses next.
 */
package com.brivaza.smarthome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenor.open_door.R;

public class WifiSmartAPNoActivity extends BaseActivity {
    private ImageView iv_back,iv_imgs;
    private Button btn_next;
    private TextView tv_hints,tv_titles;
    private boolean is_yes;
    /**
     * Read from the intent with a default of 0, so a missing extra selects the first image.
     */
    private int device_type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_smart_ap_no);
        init();
        // Must follow init, because setImg draws into iv_imgs, which init finds.
        getDates();

    }

    private void getDates(){
        Intent intent = getIntent();
        device_type = intent.getIntExtra("device_type",0);
        is_yes = intent.getBooleanExtra("is_yes",false);
        setImg(device_type);
    }

    private void setImg(int device_type){
        // 0 and 1 each set an image. Any other value leaves whatever background the layout gives
        // iv_img.
        if (device_type == 0) {
            iv_imgs.setBackgroundResource(R.mipmap.al_config_1);
        }else if (device_type == 1){
            iv_imgs.setBackgroundResource(R.mipmap.chazuo2_1);
        }
    }

    private void init(){
        iv_back = (ImageView) findViewById(R.id.iv_add_back);
        iv_imgs = (ImageView) findViewById(R.id.iv_img);
        tv_hints = (TextView) findViewById(R.id.tv_hints);
        tv_titles = (TextView) findViewById(R.id.tv_titles);
        btn_next = (Button) findViewById(R.id.btn_next);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WifiSmartAPNoActivity.this,NextSmartConfigActivity.class);
                // Both values pass through untouched, so the next screen sees what this one
                // received.
                intent.putExtra("is_yes",is_yes);
                intent.putExtra("device_type",device_type);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
