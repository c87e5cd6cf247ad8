/*
 * Callback for an error result, carrying a numeric code and a message.
 */
package com.evtenor.lib.net.callback;

public interface IError {
    void onError(int code, String msg);
}
