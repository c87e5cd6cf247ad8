/*
 * Values of the record_type extra: picture, video and alarm records.
 */
package com.elderix.shix.ui.record;

/**
 * 0：拍照记录, 1：录像记录, 2：报警记录
 */
public class RecordType {
    public static final int PICTURE = 0;
    public static final int VIDEO = 1;
    public static final int ALARM = 2;
}
