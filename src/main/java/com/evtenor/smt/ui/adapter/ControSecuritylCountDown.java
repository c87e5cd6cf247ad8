/*
 * Keeps a security item and its list position next to a countdown whose timing the base class
 * runs. It passes each begin, tick and finish callback from the base class on to one registered
 * listener. Callers attach the item with setDevicePos and the listener with setOnCallback. With no
 * listener set, the callbacks do nothing.
 */
package com.evtenor.smt.ui.adapter;

import com.evtenor.smt.model.SecurityInfo;
import com.evtenor.smt.utils.CountDownTimer;

public class ControSecuritylCountDown extends CountDownTimer {

    /**
     * Public because the callbacks pass only times, so a listener that needs to know which row
     * this timer belongs to must read this field.
     */
    public int position;

    public SecurityInfo securityInfo;
    private ControSecuritylCountDown.OnCallback onCallback;

    public ControSecuritylCountDown() {
        // 第一个参数millisInFuture指消耗时间总和的长度，即都执行完时消耗的时间；
        // 第二个参数countDownInterval是要被执行的间隔时间；前后两个参数单位都是毫秒
        super(2 * 1000, 1000);
    }

    /**
     * Private, so code outside this class can only build the fixed two-second total, one-second
     * interval timer.
     */
    private ControSecuritylCountDown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setOnCallback(ControSecuritylCountDown.OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public void setDevicePos(SecurityInfo securityInfo, int position) {
        this.position = position;
        this.securityInfo = securityInfo;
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
