package com.allenliu.versionchecklib.v2.callback;

/** Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib): the user closed the update dialog. */
public interface OnCancelListener {
    void onCancel();
}
