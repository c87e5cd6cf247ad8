/*
 * A lazily created singleton that runs countdowns on one background thread and posts each
 * remaining second to the caller's Handler. The remaining seconds live in the public static time
 * field, which every DownTime task and setTime share. Setting it to 0 ends a running countdown at
 * its next check, and a queued countdown starts only after the previous one ends.
 */
package com.evtenor.smt.utils;

import android.os.Handler;
import android.os.Message;

import com.evtenor.smt.constant.LocalGlobalUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommonUtil {
    private static final String TAG = "CommonUtil";
    private static volatile CommonUtil commonUtil = null;
    public static int time = -1;
    private ExecutorService singleService = Executors.newSingleThreadExecutor();

    private CommonUtil() {

    }

    public static CommonUtil getInstance() {
        // Double-checked locking; the volatile field ensures other threads see a fully built
        // instance.
        if (commonUtil == null) {
            synchronized (CommonUtil.class) {
                if (commonUtil == null) {
                    commonUtil = new CommonUtil();
                }
            }
        }
        return commonUtil;
    }

    public void startDownTime(Handler handler) {
        singleService.execute(new DownTime(LocalGlobalUtil.DOWN_TIME, handler));
    }

    public void startDownTime(int time, Handler handler) {
        singleService.execute(new DownTime(time, handler));
    }

    public void setTime(int seconds) {
        time = seconds;
    }

    static class DownTime implements Runnable {

        private Handler handler;

        public DownTime(int seconds, Handler handler) {
            // This write happens on the calling thread when the task is created, so queuing a
            // second countdown resets the seconds of one already running.
            time = seconds;
            this.handler = handler;
        }

        @Override
        public void run() {
            try {
                // Trace: starting at 3 sends arg1 values 2, 1 and 0 with what set to 1, one second
                // apart, and then the loop ends.
                while (time > 0) {
                    time--;
                    Message message = Message.obtain();
                    message.what = 1;
                    message.arg1 = time;
                    handler.sendMessage(message);
                    Thread.sleep(1000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
