package com.weldevo.demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * TF卡录像: shows which camera ("cameraid") it is for.
 */
public class PlayBackTFActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView titleTv = new TextView(this);
        titleTv.setText("TF卡录像 " + getIntent().getStringExtra("cameraid"));
        setContentView(titleTv);
    }
}
