package com.ble.utils;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the vendor BLE library (com.ble): its short-toast helper. */
public class ToastUtil {
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
