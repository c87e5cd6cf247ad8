/*
 * Progress callback that passes the current position and the total as plain ints, with no units
 * fixed here.
 */
package com.zenmevan.basemodule.player.listener;

//播放进度
public interface OnPlayProgressListener {
    void onProgress(int current, int total);
}
