/*
 * Callback with a single method that takes no arguments and signals that playback has finished.
 */
package com.zenmevan.basemodule.player.listener;

//播放完成
public interface OnPlayCompletionListener {
    void onPlayCompletion();
}
