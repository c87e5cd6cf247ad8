/*
 * Shared constants: a scan request code, group and gateway markers, a refresh delay, parameter
 * type numbers and an MQTT QoS level.
 */
package com.evtenor.smt.constant;

public final class Common {

    public static final int REQ_SCAN_DEV_CODE = 0x66;

    public static final String GROUP_DEVICE_ID = "qw_group";

    public final static String GATEWAY_FLAG = "JCWG";

    public final static int REFRESH_LOAD_TIME = 1000;

    public final static int PARAMS_TYPE_ZERO = 0;
    public final static int PARAMS_TYPE_ONE = 1;
    public final static int PARAMS_TYPE_TWE = 2;

    /**
     * At QoS 0, MQTT delivers each message at most once, with no acknowledgement.
     */
    public static final int MQTT_QOS_FLAG = 0;//mqtt的质量


}
