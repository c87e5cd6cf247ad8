package com.zenmevan.device;

import com.zenmevan.basemodule.device.base.MonitorDevice;
import com.zenmevan.basemodule.device.common.DevProperty;
import com.zenmevan.device.pojo.DeviceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The devices the app knows, by device id. Screens get the device they show from here.
 */
public class DeviceManager {

    private static final DeviceManager sDefault = new DeviceManager();

    private final Map<String, MonitorDevice> mDevices = new ConcurrentHashMap<>();

    public static DeviceManager getDefault() {
        return sDefault;
    }

    /**
     * Adds the device described by info, or gives the one already added under its id.
     */
    public MonitorDevice addDevice(DeviceInfo info) {
        MonitorDevice device = mDevices.get(info.getDeviceId());
        if (device == null) {
            device = new JADevice(new DevProperty(info.getDeviceId(), info.getUsername(), info.getPwd()),
                    Math.max(1, info.getChannelCount()));
            mDevices.put(info.getDeviceId(), device);
        }
        return device;
    }

    /**
     * The device added under uid, or null.
     */
    public MonitorDevice getDevice(String uid) {
        return uid == null ? null : mDevices.get(uid);
    }

    public List<MonitorDevice> getDevices() {
        return new ArrayList<>(mDevices.values());
    }

    /**
     * Disconnects and forgets the device.
     */
    public void removeDevice(String uid) {
        MonitorDevice device = mDevices.remove(uid);
        if (device != null) {
            device.disconnect();
            device.release();
        }
    }
}
