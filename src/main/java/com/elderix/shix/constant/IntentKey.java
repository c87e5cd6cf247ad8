/*
 * Key strings for extras passed between screens; a sender and its receiver must use the same
 * constant to find the value.
 */
package com.elderix.shix.constant;

public class IntentKey {
    /**
     * The stored key text differs from the field name here, so code reading the key as a literal
     * must use the key string, not the field name.
     */
    public static final String DEVICE_PWD = "camera_pwd";
    public static final String DEVICE_USER = "camera_user";
    public static final String DEVICE_NAME = "device_name";
    public static final String DEVICE_DID = "device_did";
    public static final String DEVICE_TYPE = "device_type";
    public static final String CALL_TYPE = "call_type";
    public static final String ORIENTATION_LANDSCAPE = "orientation_landscape";
    public static final String ADD_DEVICE_SEARCH = "add_device_search";
    public static final String DATE_TIME = "date_time";
    public static final String USER_TYPE = "user_type";
    public static final String RECORD_TYPE = "record_type";  //云端录像；
}
