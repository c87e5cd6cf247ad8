/*
 * Callback that carries the device whose first frame was rendered, plus an int flag.
 */
package com.zenmevan.basemodule.player.listener;

import com.zenmevan.basemodule.device.base.MonitorDevice;

public interface OnRenderedFirstFrameListener {
    void onRenderedFirstFrame(MonitorDevice device, int flag);
}
