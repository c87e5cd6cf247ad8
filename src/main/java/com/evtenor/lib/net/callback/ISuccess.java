/*
 * Callback that receives a successful response as a raw string.
 */
package com.evtenor.lib.net.callback;

public interface ISuccess {
    void onSuccess(String response);
}
