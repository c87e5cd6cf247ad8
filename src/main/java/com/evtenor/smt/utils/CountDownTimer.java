package com.evtenor.smt.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Schedule a countdown until a time in the future, with regular notifications
 * on intervals along the way.
 *
 * Example of showing a 30 second countdown in a text field:
 *
 * <pre class="prettyprint"> new CountDownTimer(30000, 1000) {
 *
 * public void onTick(long millisUntilFinished) { mTextField.setText("seconds
 * remaining: " + millisUntilFinished / 1000); }
 *
 * public void onFinish() { mTextField.setText("done!"); } }.start(); </pre>
 *
 * The calls to {@link #onTick(long)} are synchronized to this object so that
 * one call to {@link #onTick(long)} won't ever occur before the previous
 * callback is complete. This is only relevant when the implementation of
 * {@link #onTick(long)} takes an amount of time to execute that is significant
 * compared to the countdown interval.
 */
public abstract class CountDownTimer {

    private long mMillisInFuture;// 倒计时总时间

    /**
     * The interval in millis that the user receives callbacks
     */
    private long mCountdownInterval;// 回调时间间隔

    /**
     * Based on SystemClock.elapsedRealtime, so changing the wall clock does not shift the end.
     */
    private long mStopTimeInFuture;// 以SystemClock为基准的倒计时终点

    private boolean mCancelled = false;

    private boolean isRun = false;

    private boolean isReverse = false;

    private long mCurrentMillisLeft;

    private boolean isPause;// 是否暂停

    private static final int MSG = 1;

    /**
     * @param millisInFuture    The number of millis in the future from the call to
     *                          {@link #start()} until the countdown is done and {@link #onFinish}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public CountDownTimer() {
    }

    /**
     * 设置倒计时
     */
    public void setTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    /**
     * Cancel the countdown.
     */
    public final void cancel(boolean isOnFinish) {
        mHandler.removeMessages(MSG);
        mCancelled = true;
        isRun = false;
        if (isOnFinish) {
            onFinish();
        }
    }

    private final void cancel() {
        mHandler.removeMessages(MSG);
        mCancelled = true;
        isRun = false;
        onFinish();
    }

    public final synchronized boolean isRunning() {
        return isRun;
    }

    public final synchronized void setReverse(boolean isReverse) {
        this.isReverse = isReverse;
    }

    /**
     * Start the countdown.
     */
    public final synchronized CountDownTimer start() {
        // A zero or negative duration calls onFinish at once, without onBegin and without marking
        // the timer running.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        onBegin(mMillisInFuture);
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // The first tick arrives right away through the handler, not after one interval.
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        mCancelled = false;
        isRun = true;
        return this;
    }

    public final synchronized CountDownTimer reStart() {
        // Drops pending ticks first, so a restart does not leave two tick chains running.
        mHandler.removeMessages(MSG);
        return start();
    }

    public final synchronized void pause() {
        isPause = true;
        // Passes false so that pausing does not call onFinish.
        cancel(false);
    }

    public final synchronized boolean isPausing() {
        return isPause;
    }

    /**
     * 在中途修改倒计时剩余时间<br>
     * 注：这些数据为毫秒单位数据
     */
    public final synchronized void setTimeInFuture(long millisInFuture) {
        // Goes through pause and resume, so it also starts a timer that was not running.
        pause();
        mCurrentMillisLeft = millisInFuture;
        resume();
    }

    public final synchronized CountDownTimer resume() {
        if (!isPause) {
            return this;
        }
        isPause = false;
        mCancelled = false;
        if (mCurrentMillisLeft <= 0) {
            onFinish();
            return this;
        }
        // mCurrentMillisLeft changes only on each tick, so resuming continues from the last tick.
        // With a 1000 ms interval, pausing 700 ms after the tick at 5000 ms left resumes at 5000
        // ms.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mCurrentMillisLeft;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    /**
     * Callback before onTick calls
     */
    public abstract void onBegin(long total);

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    /**
     * new Handler() binds to the looper of the thread that constructs the timer, so ticks and
     * onFinish run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CountDownTimer.this) {
                // Drops a tick that was already queued when cancel or pause ran.
                if (mCancelled) {
                    return;
                }

                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    isRun = false;
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    mCurrentMillisLeft = millisLeft;
                    if (isReverse) {
                        // Reverse mode reports elapsed time instead. A 30000 ms timer with 12000
                        // ms left gives 18000.
                        onTick(mMillisInFuture - millisLeft);
                    } else {
                        onTick(millisLeft);
                    }

                    // take into account user's onTick taking time to execute
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay;

                    // Near the end, waits only for the remaining time, so onFinish is not late by
                    // up to one interval.
                    if (millisLeft < mCountdownInterval) {
                        // just delay until done
                        delay = millisLeft - lastTickDuration;

                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        if (delay < 0) {
                            delay = 0;
                        }
                    } else {
                        // Example: a 1000 ms interval with onTick taking 2300 ms gives -1300,
                        // which is raised to 700, so the next tick stays on the interval grid.
                        delay = mCountdownInterval - lastTickDuration;

                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) {
                            delay += mCountdownInterval;
                        }
                    }

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };



}
