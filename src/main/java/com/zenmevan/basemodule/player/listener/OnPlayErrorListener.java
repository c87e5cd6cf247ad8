/*
 * Error callback that reports the affected MonitorDevice together with an integer error type and
 * an error code.
 */
package com.zenmevan.basemodule.player.listener;

import com.zenmevan.basemodule.device.base.MonitorDevice;

//错误回调
public interface OnPlayErrorListener {
    void onPlayError(MonitorDevice device, int type, int code);
}
