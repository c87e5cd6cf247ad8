package com.zenmevan.core.networkCallback;

/**
 * OSD oGL data callback interface
 */

public interface OnDirectTextureOSDFrameUpdataListener {
    /**
     * Same argument shape as the plain frame callback, but for the OSD layer.
     */
    void OnDirectTextureOSDFrameUpdata(int frameSize, int index,long frameHandle,int channelNo);
}
