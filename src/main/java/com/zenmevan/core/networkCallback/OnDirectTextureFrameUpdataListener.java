package com.zenmevan.core.networkCallback;

/**
 * JNI frame data come up callback listener
 */

public interface OnDirectTextureFrameUpdataListener {

    /**
     * The frame arrives as a native long handle with its size, index and channel.
     */
    void OnDirectTextureFrameUpdata(int frameSize, int index,long frameHandle,int channelNo);
}
