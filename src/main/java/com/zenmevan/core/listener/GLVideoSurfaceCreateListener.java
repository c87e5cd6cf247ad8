/*
 * Callback contract with one method that notifies that a GL video surface was created.
 */
package com.zenmevan.core.listener;

public interface GLVideoSurfaceCreateListener {
    void onGLVideoSurfaceCreate();
}
