/*
 * Current and new version strings for a device. Both start as empty strings, so the no-argument
 * constructor leaves neither of them null.
 */
package com.elderix.shix.bean;

public class DeviceVersionBean extends Bell2BaseBean {
    public String currVersion = "";
    public String newVersion = "";

    public DeviceVersionBean() {
    }

    public DeviceVersionBean(String currVersion, String newVersion) {
        this.currVersion = currVersion;
        this.newVersion = newVersion;
    }

    @Override
    public String toString() {
        return "DeviceVersionBean{" +
                "currVersion='" + currVersion + '\'' +
                ", newVersion='" + newVersion + '\'' +
                '}';
    }
}
