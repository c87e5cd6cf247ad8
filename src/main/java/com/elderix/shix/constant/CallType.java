/*
 * Gives each call kind, call or alarm, both an int code and a string tag; the two forms are
 * separate constants and nothing here converts one into the other.
 */
package com.elderix.shix.constant;

public final class CallType {
    public static final int CALL_CODE = 1;
    public static final int ALARM_CODE = 2;
    public static final String CALL = "TYPE_CALL";
    public static final String ALARM = "TYPE_ALARM";
}
