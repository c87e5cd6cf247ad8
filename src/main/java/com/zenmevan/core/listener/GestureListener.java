/*
 * Callback contract for touch gestures: single and double clicks with channel, zoom state and
 * display size, plus scroll, scale, page change and touch-up events.
 */
package com.zenmevan.core.listener;

import android.view.ScaleGestureDetector;

public interface GestureListener {
    void onSingleClick(int x, int y, int channelIndex, boolean zoomed, int displayWidth, int displayHeight);
    void onDoubleClick(int x, int y, int channelIndex, boolean zoomed, int displayWidth, int displayHeight);
    void onScroll();
    void onScale(ScaleGestureDetector detector);
    void onPageChange(int fx, int fy, int fromPage, boolean left, int width, int height);
    void onUp();
}
