/*
 * Called by SmartHomeManager on service connect (complete) and disconnect (fail).
 */
package com.evtenor.smt.servicenew;

public interface OnServiceConnectListener {
    public void onServiceConnectComplete();
    public void onServiceConnectFail();
}
