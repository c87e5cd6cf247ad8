/*
 * Callback contract signalling that playback ended, passing one string argument.
 */
package com.zenmevan.core.networkCallback;

/**
 * Playback end
 */

public interface OnHLSPlayEndListener {
    void playEnd(String f);
}
