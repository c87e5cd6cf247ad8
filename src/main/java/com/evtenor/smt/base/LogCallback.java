/*
 * Thread callback handed to the pool built in BaseApplication; start, completion and error events
 * all arrive here and are ignored.
 */
package com.evtenor.smt.base;

import cn.ycbjie.ycthreadpoollib.callback.ThreadCallback;

public class LogCallback implements ThreadCallback{

    private final String TAG = "ThreadLogCallback";

    @Override
    public void onError(String threadName, Throwable t) {
    }

    @Override
    public void onStart(String threadName) {
    }

    @Override
    public void onCompleted(String threadName) {
    }
}
