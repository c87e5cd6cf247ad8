/*
 * Hooks called when a request starts and when it ends.
 */
package com.evtenor.lib.net.callback;

public interface IRequest {
    void onRequestStart();

    void onRequestEnd();
}
