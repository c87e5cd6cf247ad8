package com.ble.ble;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for the vendor BLE library (com.ble): its Bluetooth LE service (no radio here). */
public class BleService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
