// Stand-in for WlMedia (com.ywl5320.wlmedia, an FFmpeg player): the video view's surface and gestures.
package com.ywl5320.wlmedia.listener;

public interface WlOnVideoViewListener {
    void initSuccess();

    void onSurfaceChange(int width, int height);

    void moveX(double length, int total);

    void onSingleClick();

    void onDoubleClick();

    void moveLeft(double length, int total);

    void moveRight(double length, int total);
}
