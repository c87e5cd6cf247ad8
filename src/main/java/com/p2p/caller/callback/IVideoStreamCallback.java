/*
 * Listener handed a device's video frame bytes with key-frame flag, dimensions and timestamp.
 */
package com.p2p.caller.callback;

public interface IVideoStreamCallback {
    void callbackVideoStreamData(String did, byte[] yuv, int isIframe, int width, int height, int timestamp);
}
