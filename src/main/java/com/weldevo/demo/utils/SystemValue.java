/*
 * Global mutable device name, password and id, null until set.
 */
package com.weldevo.demo.utils;

public class SystemValue {
    public static String deviceName = null;
    public static String devicePass = null;
    public static String deviceId = null;
}
