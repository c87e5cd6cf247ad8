package com.p2p.caller.callback;

/**
 * Alarm callback interface for call-related alarm notifications
 */
public interface ICallAlarmCallback {
    /**
     * Callback for call alarm notifications
     * @param did Device ID
     * @param alarm Alarm message
     */
    void callbackCallAlarmNotify(String did, String alarm);
}
