/*
 * Playback listener that inherits the audio callback and adds video frames with their metadata.
 */
package com.p2p.caller.callback;

public interface IPlaybackStreamCallback extends IAudioStreamCallback {
    void callbackVideoStreamData(String did, byte[] buffer, int buffSize, int isIframe, int width, int height, int timestamp, int index);
}
