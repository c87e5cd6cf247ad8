/*
 * Reports a result code together with the camera it concerns.
 */
package com.zenmevan.basemodule.device.talk;

import com.zenmevan.basemodule.device.base.MonitorCamera;

public interface TalkSessionCallback {

    void onSessionListener(MonitorCamera camera, int code);

}
