/*
 * Gives access to a camera's voice-talk session once a connector and a camera are bound.
 */
package com.zenmevan.basemodule.device.talk;

import android.content.Context;

import com.zenmevan.basemodule.connector.Connector;
import com.zenmevan.basemodule.device.base.MonitorCamera;

public interface Talk {

    void bindConnector(Connector connector);

    void bindCamera(MonitorCamera camera);


    TalkSession getSession(Context context);

}
