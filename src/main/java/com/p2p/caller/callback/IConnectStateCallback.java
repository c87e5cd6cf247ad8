/*
 * Listener handed a device ID and an integer P2P connection state.
 */
package com.p2p.caller.callback;

public interface IConnectStateCallback {
    void callbackP2PState(String did, int msg);
}
