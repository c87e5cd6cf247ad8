/*
 * Ids, keys, secrets and tokens for several push services, grouped by service. The final fields
 * are fixed at build time, while the tokens and some ids and keys are plain static fields that
 * code can reassign at run time.
 */
package com.elderix.shix.constant;

public class PushConfig {
    //google推送
    public static final String FCM_SERVER_KEY = "YOUR_FCM_SERVER_KEY";
    /**
     * The token fields of every service start empty and are not final, so they can be assigned
     * later.
     */
    public static String FCM_TOKEN = "";

    //小米推送
    public static final String XM_APP_ID = "YOUR_XM_APP_ID";
    public static final String XM_APP_KEY = "YOUR_XM_APP_KEY";
    public static final String XM_APP_SECRET = "YOUR_XM_APP_SECRET";
    public static final String XM_PACKAGE_NAME = "com.elneren.project";
    public static String XM_TOKEN = "";

    //华为推送
    public static String HW_APP_ID = "YOUR_HW_APP_ID";
    public static String HW_APP_KEY = "YOUR_HW_APP_KEY";
    public static String HW_TOKEN = "";

    //oppo推送
    public static String OPPO_APP_ID = "YOUR_OPPO_APP_ID";
    public static String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";

    public static final String OPPO_MASTER_SECRET = "YOUR_OPPO_MASTER_SECRET";
    public static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";

    public static String OPPO_TOKEN = "";

    //vivo推送
    public static int VIVO_APP_ID = 0;
    public static String VIVO_APP_KEY = "YOUR_VIVO_APP_KEY";

    public static final String VIVO_APP_SECRET = "YOUR_VIVO_APP_SECRET";
    public static String VIVO_TOKEN = "";


}
