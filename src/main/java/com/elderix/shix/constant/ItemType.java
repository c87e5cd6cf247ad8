/*
 * View type codes returned by the list beans' getItemType for multi-type adapters; the hex codes
 * 0x10 to 0x13 are 16 to 19 in decimal, just below the 20 to 22 of the BELL2 group.
 */
package com.elderix.shix.constant;

public class ItemType {

    public static final int BELL2_WIFI_CONNECTED = 20;
    public static final int BELL2_WIFI_SCAN = 21;
    public static final int BELL2_RECORD_DATE = 21;
    public static final int BELL2_RECORD_PIC_VIDEO = 22;

    public static final int SUPPORT_USER = 0x10;  //用户问题反馈；
    public static final int SUPPORT_CUSTOMER = 0x11;  //客服回复；

    public static final int WIFI_CONNECTED = 0x12;  //已连接wifi
    public static final int WIFI_SCAN = 0x13;  //wifi扫描

}
