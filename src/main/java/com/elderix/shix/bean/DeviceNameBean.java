package com.elderix.shix.bean;

/**
 * alarmSwitch starts at -1, read as unsupported until the device sends 0 or 1.
 */
public class DeviceNameBean extends Bell2BaseBean {
    /**
     * 用户启用院子传感器(1:启用
     * 0：不启用
     * -1:未支持)*/
    public int alarmSwitch=-1;

    /**
     * 设备did
     */
    public String did;

    /**
     * 设备名称
     */
    public String deviceName;

    /**
     * 设备webrtc ID
     */
    public String webrtcSerno;
}
