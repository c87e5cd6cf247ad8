/*
 * Surface size callback in which only creation must be implemented, because the change hook
 * defaults to doing nothing.
 */
package com.zenmevan.basemodule.player.listener;

public interface SurfaceCallback {
    default void onSurfaceChanged(int width, int height) {
    }

    void onSurfaceCreated(int width, int height);
}
