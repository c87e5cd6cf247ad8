// Stand-in for the Realtek SimpleConfig wizard (com.rtk.simpleconfig_wizard): the Wi-Fi the phone is on,
// kept for the configuration screens.
package com.rtk.simpleconfig_wizard;

public class SCCtlOps {
    public static String ConnectedSSID;
    public static String ConnectedPasswd;
    public static String ConnectedBSSID;
}
