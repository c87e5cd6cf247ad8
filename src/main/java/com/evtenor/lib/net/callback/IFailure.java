/*
 * Callback with no arguments, signalling that a request failed.
 */
package com.evtenor.lib.net.callback;

public interface IFailure {
    void onFailure();
}
