/*
 * Callback interface that reports a frame's timestamp along with its width and height.
 */
package com.zenmevan.basemodule.player.listener;

public interface FrameResultListener {
    void onFrame(long timestamp, int width, int height);
}
