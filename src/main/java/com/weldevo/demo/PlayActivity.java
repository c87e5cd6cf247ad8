package com.weldevo.demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 实时视频: shows which camera ("devId") it is for.
 */
public class PlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView titleTv = new TextView(this);
        titleTv.setText("实时视频 " + getIntent().getStringExtra("devId"));
        setContentView(titleTv);
    }
}
