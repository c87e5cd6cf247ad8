/*
 * Maps int device model codes to a zero-padded type string and to the drawable and string
 * resources for the power, start-up and reset views. Each getter is a switch on the code with a
 * fallback for any code it does not list, so a new model silently gets HC_001's images or the
 * generic texts until cases are added to each getter. Several models borrow another model's
 * resources, for example HC_006 uses HC_001's images throughout. The getters do not cover the same
 * sets of models, so adding a model means checking each one.
 */
package com.elderix.shix.constant;

import com.elderix.shix.R;

import java.util.Locale;

public class Bell2DeviceType {
    public static final int T10 = 0;
    public static final int HC_001 = 1;
    public static final int HC_002 = 2;
    public static final int HC_003 = 3;
    public static final int HC_005 = 5;
    public static final int HC_006 = 6;
    public static final int HC_007 = 7;
    public static final int HC_010 = 10;
    public static final int HC_011 = 11;
    public static final int HC_012 = 12;
    public static final int HC_012B = 13;
    public static final int HC_082 = 82;
    public static final int HC_083 = 83;
    public static final int VP_706 = 706;
    public static final int HC_200 = 200;

    public static final int SP_N01L = 100;
    public static final int SOCKET_001 = 101;

    /**
     * Left-pads the decimal form with zeros to three characters: 5 gives "005", 82 gives "082",
     * and 706 or any code of three or more characters comes back unchanged.
     */
    public static String getDeviceTypeString(int deviceNum) {
        String deviceTypeStr = String.valueOf(deviceNum);
        int length = deviceTypeStr.length();
        if (length == 1) {
            return String.format(Locale.US, "%d%d%s", 0, 0, deviceTypeStr);
        } else if (deviceTypeStr.length() == 2) {
            return String.format(Locale.US, "%d%s", 0, deviceTypeStr);
        }
        return deviceTypeStr;
    }

    /**
     * Covers fewer models than getDeviceStartUpIcon: HC_007, HC_012, HC_012B, HC_200 and both
     * socket codes fall to the HC_001 default here, and HC_003 gets its max image rather than the
     * power image start-up uses.
     */
    public static int getDevicePowerIcon(int type){
        switch (type){
            case HC_001:return R.drawable.icon_hc_001_power;
            case HC_002:return R.drawable.icon_hc_002_max;
            case HC_003:return R.drawable.icon_hc_003_max;
            case HC_005:return R.drawable.icon_hc_005_max;
            case HC_006:return R.drawable.icon_hc_001_max;
            case HC_010: return R.drawable.icon_hc_010_power;
            default:return R.drawable.icon_hc_001_max;
        }
    }

    /**
     * Codes with no case, such as T10, HC_011, HC_082, HC_083 and VP_706, fall out of the switch
     * to the HC_001 image after it.
     */
    public static int getDeviceStartUpIcon(int type) {
        switch (type) {
            case HC_001:
                return R.drawable.icon_hc_001_power;
            case HC_002:
                return R.drawable.icon_hc_002_max;
            case HC_003:
                return R.drawable.icon_hc_003_power;
            case SP_N01L:
                return R.drawable.equipment_start_up;
            case SOCKET_001:
                return R.drawable.icon_socket_001_power;
            case HC_005:
                return R.drawable.icon_hc_005_max;
            case HC_006:
                return R.drawable.icon_hc_001_max;
            case HC_007:
                return R.drawable.icon_hc_007_power;
            case HC_010:
                return R.drawable.icon_hc_010_power;
            case HC_012:
                return R.drawable.icon_hc_012_power;
            case HC_012B:
                return R.drawable.icon_hc_012b_power;
            case HC_200:
                return R.drawable.icon_hc_200_power;
        }
        return R.drawable.icon_hc_001_max;
    }

    /**
     * Lists the same models as getDeviceStartUpIcon, each with its reset image; HC_006 and any
     * unlisted code get HC_001's reset image.
     */
    public static int getDeviceResetIcon(int type) {
        switch (type) {
            case HC_001:
                return R.drawable.icon_hc_001_reset;
            case HC_002:
                return R.drawable.icon_hc_002_reset;
            case HC_003:
                return R.drawable.icon_hc_003_reset;
            case SP_N01L:
                return R.drawable.equipment_reset;
            case SOCKET_001:
                return R.drawable.icon_socket_001_reset;
            case HC_005:
                return R.drawable.icon_hc_005_reset;
            case HC_006:
                return R.drawable.icon_hc_001_reset;
            case HC_007:
                return R.drawable.icon_hc_007_reset;
            case HC_010:
                return R.drawable.icon_hc_010_reset;
            case HC_012:
                return R.drawable.icon_hc_012_reset;
            case HC_012B:
                return R.drawable.icon_hc_012b_reset;
            case HC_200:
                return R.drawable.icon_hc_200_reset;
        }
        return R.drawable.icon_hc_001_reset;
    }

    /**
     * Only four texts are in use: HC_006 and HC_010 share HC_002's, HC_007, HC_012 and HC_012B
     * share HC_003's, and HC_200, both socket codes and any unlisted code share HC_005's.
     */
    public static int getDeviceStartUpDesc(int type) {
        switch (type) {
            case HC_001:
                return R.string.device_start_up_desc_hc001;
            case HC_002:
                return R.string.device_start_up_desc_hc002;
            case HC_003:
                return R.string.device_start_up_desc_hc003;
            case HC_005:
                return R.string.device_start_up_desc_hc005;
            case HC_006:
                return R.string.device_start_up_desc_hc002;
            case HC_007:
                return R.string.device_start_up_desc_hc003;
            case HC_010:
                return R.string.device_start_up_desc_hc002;
            case HC_200:
                return R.string.device_start_up_desc_hc005;
            case HC_012:
            case HC_012B:
                return R.string.device_start_up_desc_hc003;
        }
        return R.string.device_start_up_desc_hc005;
    }

    /**
     * Only these four models get the alternate reset text; every other code, listed constant or
     * not, gets the common one.
     */
    public static int getDeviceResetDesc(int type) {
        switch (type) {
            case HC_007:
            case HC_012B:
            case HC_012:
            case HC_200:
                return R.string.reset_device_007_desc;
        }
        return R.string.reset_device_desc;
    }

    /**
     * Ignores type and returns the same string for every code.
     */
    public static int getDeviceResetNextDesc(int type) {
        return R.string.bell2_reset_device_already;
    }

    /**
     * The nine listed HC models get the hc003 hint; SP_N01L, HC_200, HC_011 and every other code
     * get hc002, so the SP_N01L case returns the same as the fallback.
     */
    public static int getDeviceStartUpNextHint(int type) {
        switch (type) {
            case HC_010:
            case HC_001:
            case HC_002:
            case HC_003:
            case HC_006:
            case HC_005:
            case HC_007:
            case HC_012:
            case HC_012B:
                return R.string.device_start_up_next_hint_hc003;
            case SP_N01L:
                return R.string.device_start_up_next_hint_hc002;
        }
        return R.string.device_start_up_next_hint_hc002;
    }

    /**
     * HC_007 and HC_200 have no case here, so they fall back to the hc002 help text like any
     * unlisted code.
     */
    public static int getDeviceStartUpHelpText(int type) {
        switch (type) {
            case HC_001:
                return R.string.device_start_up_help_hc001;
            case HC_002:
            case HC_006:
            case HC_005:
            case HC_010:
                return R.string.device_start_up_help_hc002;
            case HC_003:
            case HC_012:
            case HC_012B:
                return R.string.device_start_up_help_hc003;
        }
        return R.string.device_start_up_help_hc002;
    }

    /**
     * Like getDeviceStartUpHelpText except that HC_012 and HC_012B are not listed, so they get the
     * hc002 text here while start-up help gives them hc003.
     */
    public static int getDeviceResetHelpText(int type) {
        switch (type) {
            case HC_001:
                return R.string.device_reset_help_hc001;
            case HC_002:
            case HC_006:
            case HC_005:
            case HC_010:
                return R.string.device_reset_help_hc002;
            case HC_003:
                return R.string.device_reset_help_hc003;
        }
        return R.string.device_reset_help_hc002;
    }

    /**
     * Socket sub-type codes held as strings rather than ints like the model codes, so they are
     * compared with equals, not ==.
     */
    public static final String SOCKET_TYPE_SOCKET = "24";    //插座
    public static final String SOCKET_TYPE_SWITCH = "26";    //开关

}
