package com.zenmevan.device;

import android.content.Context;

import com.zenmevan.basemodule.device.base.MonitorCamera;
import com.zenmevan.basemodule.device.event.Events;
import com.zenmevan.basemodule.device.ptz.PTZ;
import com.zenmevan.basemodule.device.talk.TalkSession;
import com.zenmevan.live.JAPTZController;
import com.zenmevan.live.JATalk;

/**
 * One channel of a JADevice, with its records (Events), PTZ and talk.
 */
public class JACamera extends MonitorCamera {

    public JACamera(int channel) {
        super(channel);
    }

    @Override
    public Events getEvents() {
        if (mEvents == null) {
            mEvents = new JAEvent();
            mEvents.bindCamera(this);
        }
        return mEvents;
    }

    @Override
    public PTZ getPTZ() {
        if (mPTZ == null) {
            mPTZ = new JAPTZController();
            mPTZ.bindCamera(this);
        }
        return mPTZ;
    }

    @Override
    public TalkSession getTalkSession(Context context) {
        if (mTalk == null) {
            JATalk talk = new JATalk();
            talk.bindCamera(this);
            talk.bindConnector(getConnector());
            mTalk = talk;
        }
        return mTalk.getSession(context);
    }
}
