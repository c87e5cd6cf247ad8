/*
 * Relays the begin, tick and finish events of the CountDownTimer base to one optional OnCallback
 * listener. If no listener is set, the events are dropped.
 */
package com.evtenor.smt.ui.adapter;

import com.evtenor.smt.utils.CountDownTimer;

public class UpdateTimer extends CountDownTimer {

    private OnCallback onCallback;

    public UpdateTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onBegin(long millisInFuture) {
        if (null != onCallback) {
            onCallback.onBegin(millisInFuture);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (null != onCallback) {
            onCallback.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (null != onCallback) {
            onCallback.onFinish();
        }
    }

    /**
     * Replaces any earlier listener. Set it before the timer begins, or its onBegin event is
     * missed.
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {

        void onBegin(long millisInFuture);

        void onTick(long millisUntilFinished);

        void onFinish();

    }

}
