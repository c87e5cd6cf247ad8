package com.evtenor.smt.constant;

/**
 * 设备默认状态
 */
public final class DeviceDefaultStatus {

    // 中央空调
    public static final String CENTER_CONDITIONER = "bcd50100" + "0a8c" + "06400203" + "0000";
    //风管机 空调
    public static final String VRV_CENTER_CONDITIONER = "bcd50100" + "0a8c" + "076c0203" + "0000";
}
