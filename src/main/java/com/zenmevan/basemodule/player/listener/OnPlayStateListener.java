/*
 * Callback that delivers a new playback state as a bare int code.
 */
package com.zenmevan.basemodule.player.listener;

public interface OnPlayStateListener {
    void onPlayStateChanged(int state);
}
