/*
 * Keeps a Device and its list position next to a countdown whose timing the base class runs. It
 * passes each begin, tick and finish callback on to one optional listener, set with setOnCallback.
 * With no listener set, the callbacks do nothing.
 */
package com.evtenor.smt.ui.adapter;

import com.evtenor.smt.model.Device;
import com.evtenor.smt.utils.CountDownTimer;

public class ControlCountDown extends CountDownTimer {

    public int position;

    /**
     * The callbacks carry no device or position, so a listener reads dev and position here to find
     * the row it is acting for.
     */
    public Device dev;
    private OnCallback onCallback;

    public ControlCountDown() {
        // 第一个参数millisInFuture指消耗时间总和的长度，即都执行完时消耗的时间；
        // 第二个参数countDownInterval是要被执行的间隔时间；前后两个参数单位都是毫秒
        super(2 * 1000, 1000);
    }

    /**
     * Public, unlike the matching constructor in the security countdown, so callers may choose
     * their own total and interval.
     */
    public ControlCountDown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public void setDevicePos(Device dev, int position) {
        this.position = position;
        this.dev = dev;
    }

    @Override
    public void onBegin(long millisInFuture) {
        if (onCallback != null) {
            onCallback.onBegin(millisInFuture);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (onCallback != null) {
            onCallback.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (onCallback != null) {
            onCallback.onFinish();
        }
    }

    public interface OnCallback {
        void onBegin(long millisInFuture);
        void onTick(long millisUntilFinished);
        void onFinish();
    }


}
