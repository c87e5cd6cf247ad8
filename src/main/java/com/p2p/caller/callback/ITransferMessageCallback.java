/*
 * Listener handed a device ID and a text message relayed for it.
 */
package com.p2p.caller.callback;

public interface ITransferMessageCallback {
    void callbackTransferMessage(String did, String msg);
}
