package com.elderix.shix.ui.video;

import java.util.LinkedList;

/**
 * First-in first-out queue of video frames, filled from the stream and drained by TakeVideoThread
 * one frame per tick.
 */
public class VideoBuffer {
    private final LinkedList<byte[]> mDataList = new LinkedList<>();

    public synchronized boolean addData(byte[] data) {
        if (data == null) {
            return false;
        }
        mDataList.addLast(data);
        return true;
    }

    /**
     * Returns null when the queue is empty.
     */
    public synchronized byte[] RemoveData() {
        return mDataList.isEmpty() ? null : mDataList.removeFirst();
    }

    public synchronized int size() {
        return mDataList.size();
    }

    public synchronized void ClearAll() {
        mDataList.clear();
    }
}
