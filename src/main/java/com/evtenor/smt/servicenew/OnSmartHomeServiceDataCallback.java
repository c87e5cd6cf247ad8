/*
 * Delivers one AidlData message from the smart-home service to a listener.
 */
package com.evtenor.smt.servicenew;

import com.evtenor.smt.service.AidlData;

public interface OnSmartHomeServiceDataCallback {
    void onSmartHomeServiceDataCallback(AidlData aidlData);
}
