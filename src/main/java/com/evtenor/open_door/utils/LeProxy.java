package com.evtenor.open_door.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.evtenor.smt.base.BaseApplication;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 蓝牙门禁的连接: one GATT connection per device address. send writes bytes to a characteristic of a
 * service of a connected device; it is false while the device is not connected or lacks them.
 */
public class LeProxy {
    private static final LeProxy INSTANCE = new LeProxy();
    private final Map<String, BluetoothGatt> gatts = new ConcurrentHashMap<>();
    private final Map<String, Boolean> connected = new ConcurrentHashMap<>();

    public static LeProxy getInstance() {
        return INSTANCE;
    }

    /** Connects to address; false when Bluetooth is off or the address is not valid. */
    public boolean connect(String address, boolean autoConnect) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        BluetoothGatt stale = gatts.get(address);
        if (stale != null) {
            if (!Boolean.FALSE.equals(connected.get(address))) {
                return true;
            }
            gatts.remove(address);
            connected.remove(address);
            try {
                stale.close();
            } catch (SecurityException e) {
                return false;
            }
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        try {
            BluetoothGatt gatt = device.connectGatt(BaseApplication.getAppContext(), autoConnect, new BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                    boolean up = newState == BluetoothProfile.STATE_CONNECTED;
                    connected.put(address, up);
                    if (up) {
                        gatt.discoverServices();
                    }
                }
            });
            if (gatt == null) {
                return false;
            }
            gatts.put(address, gatt);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean send(String address, UUID serviceUuid, UUID characteristicUuid, byte[] value) {
        BluetoothGatt gatt = gatts.get(address);
        if (gatt == null || !connected.getOrDefault(address, false)) {
            return false;
        }
        BluetoothGattService service = gatt.getService(serviceUuid);
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(characteristicUuid);
        if (characteristic == null) {
            return false;
        }
        try {
            characteristic.setValue(value);
            return gatt.writeCharacteristic(characteristic);
        } catch (SecurityException e) {
            return false;
        }
    }
}
