package com.allenliu.versionchecklib.v2.callback;

/** Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib): the user refused a forced update. */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
