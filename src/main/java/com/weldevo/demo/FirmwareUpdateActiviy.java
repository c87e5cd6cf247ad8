package com.weldevo.demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 固件升级: shows which camera ("cameraid") it is for.
 */
public class FirmwareUpdateActiviy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView titleTv = new TextView(this);
        titleTv.setText("固件升级 " + getIntent().getStringExtra("cameraid"));
        setContentView(titleTv);
    }
}
