package com.weldevo.demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * SD卡设置: shows which camera ("cameraid") it is for.
 */
public class SettingSDCardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView titleTv = new TextView(this);
        titleTv.setText("SD卡设置 " + getIntent().getStringExtra("cameraid"));
        setContentView(titleTv);
    }
}
