package com.elderix.shix.bean;

/**
 * A doorbell model offered when adding a device: its model name, picture and device type.
 */
public class Bell2DeviceBean {
    public String name;
    public int icon;
    public int type;

    public Bell2DeviceBean(String name, int icon, int type) {
        this.name = name;
        this.icon = icon;
        this.type = type;
    }
}
