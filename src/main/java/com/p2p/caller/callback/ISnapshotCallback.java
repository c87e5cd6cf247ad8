/*
 * Listener handed a device ID and that device's snapshot JPEG bytes.
 */
package com.p2p.caller.callback;

public interface ISnapshotCallback {
    void callbackSnapshotData(String did, byte[] pJpegData);
}
