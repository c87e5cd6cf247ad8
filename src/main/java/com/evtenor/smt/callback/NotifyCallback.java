/*
 * Callback contract whose single method hands an implementer the text of a notification.
 */
package com.evtenor.smt.callback;

public interface NotifyCallback {
    void showNotifyContent(String notifyContent);
}
