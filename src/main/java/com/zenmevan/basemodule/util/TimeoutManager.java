package com.zenmevan.basemodule.util;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

/**
 * Named timers on the main thread. addTask registers a timeout and returns its tag (never 0);
 * doTask (re)starts it, cancelTask stops it, removeTask forgets it. When a started timer runs out,
 * its callback gets the tag.
 */
public class TimeoutManager {

    public interface TimeoutCallback {
        void onTimeout(int tag);
    }

    private static final TimeoutManager sInstance = new TimeoutManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final SparseArray<Task> mTasks = new SparseArray<>();
    private int mNextTag = 1;

    public static TimeoutManager getInstance() {
        return sInstance;
    }

    public synchronized int addTask(long timeoutMs, TimeoutCallback callback) {
        int tag = mNextTag++;
        mTasks.put(tag, new Task(tag, timeoutMs, callback));
        return tag;
    }

    public synchronized void doTask(int tag) {
        Task task = mTasks.get(tag);
        if (task != null) {
            mHandler.removeCallbacks(task);
            mHandler.postDelayed(task, task.timeoutMs);
        }
    }

    public synchronized void cancelTask(int tag) {
        Task task = mTasks.get(tag);
        if (task != null) {
            mHandler.removeCallbacks(task);
        }
    }

    public synchronized void removeTask(int tag) {
        Task task = mTasks.get(tag);
        if (task != null) {
            mHandler.removeCallbacks(task);
            mTasks.remove(tag);
        }
    }

    private static final class Task implements Runnable {
        final int tag;
        final long timeoutMs;
        final TimeoutCallback callback;

        Task(int tag, long timeoutMs, TimeoutCallback callback) {
            this.tag = tag;
            this.timeoutMs = timeoutMs;
            this.callback = callback;
        }

        @Override
        public void run() {
            if (callback != null) {
                callback.onTimeout(tag);
            }
        }
    }
}
