// Stand-in for the app's local zxing scanner module (com.google.zxing.activity.CaptureActivity): the camera
// screen that reads a QR code and returns its text under "qr_scan_result". With no camera here it reads
// nothing and returns RESULT_CANCELED, as the real screen does when the user backs out.
package com.google.zxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
