// Stand-in for the app's local zxing scanner module (com.google.zxing.activity.CaptureActivity): the camera
// screen that reads a QR code and returns its text under "qr_scan_result". There is no camera here: the code
// in front of it is the one a run or test puts there with inFront(text) (the stand-in's own call); the screen
// reads it and returns it as the module does. With none in front it reads nothing and returns
// RESULT_CANCELED, as the real screen does when the user backs out.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    /** The text of the code in front of the camera, null when there is none. */
    private static volatile String inFront;

    /** Holds a code with this text in front of the camera (null takes it away). */
    public static void inFront(String text) {
        inFront = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = inFront;
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("qr_scan_result", text);
            setResult(RESULT_OK, new Intent().putExtras(bundle));
        }
        finish();
    }
}
