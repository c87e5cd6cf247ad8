package com.evtenor.open_door;

import android.text.TextUtils;

import com.evtenor.smt.base.BaseApplication;

import common.base.api.ApiGlobalURL;

/**
 * The program's Application. BaseApplication does the start-up (server preset, Fragmentation,
 * thread pool, toasts, activity list); this class keeps the instance for the screens that read
 * its flags.
 */
public class MyApplication extends BaseApplication {
    /** Set in onCreate; the community tabs read their once-per-run flags through it. */
    public static MyApplication sInstance;

    /** SmartXQFragment: true once the home data has been fetched in this run. */
    public boolean isRunInBackground = false;
    /** SmartXQFragment2: true once the ad list has been fetched in this run. */
    public boolean isRunInBackground2 = false;

    /** System property that points the servers at another host for runs and tests (e.g. 127.0.0.1). */
    public static final String SERVER_HOST_PROPERTY = "opendoor.server.host";

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        applyServerHost(System.getProperty(SERVER_HOST_PROPERTY));
    }

    /**
     * Replaces the host of every server address of ApiGlobalURL with host, keeping scheme, port and
     * path (http://a.example:8089/x/ becomes http://host:8089/x/). Nothing changes when host is
     * empty.
     */
    static void applyServerHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return;
        }
        ApiGlobalURL.SIP_HOST = replaceHost(ApiGlobalURL.SIP_HOST, host);
        ApiGlobalURL.BASE_HOST = replaceHost(ApiGlobalURL.BASE_HOST, host);
        ApiGlobalURL.BASE_HOST2 = replaceHost(ApiGlobalURL.BASE_HOST2, host);
        ApiGlobalURL.BASE_URL_RELEASE = replaceHost(ApiGlobalURL.BASE_URL_RELEASE, host);
        ApiGlobalURL.SUPPORT_URL = replaceHost(ApiGlobalURL.SUPPORT_URL, host);
        ApiGlobalURL.MQTT_HOST = replaceHost(ApiGlobalURL.MQTT_HOST, host);
    }

    private static String replaceHost(String address, String host) {
        if (address == null) {
            return null;
        }
        return address.replaceFirst("^(\\s*(?:[A-Za-z][A-Za-z0-9+.-]*://)?)[^/:\\s]+", "$1" + java.util.regex.Matcher.quoteReplacement(host));
    }
}
