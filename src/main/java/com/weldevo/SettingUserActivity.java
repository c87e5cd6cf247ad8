package com.weldevo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the account the app uses on the camera ("cameraid", "camera_name").
 */
public class SettingUserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView userTv = new TextView(this);
        userTv.setText(getIntent().getStringExtra("cameraid") + "\n" + getIntent().getStringExtra("camera_name"));
        setContentView(userTv);
    }
}
