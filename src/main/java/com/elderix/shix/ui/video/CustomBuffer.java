package com.elderix.shix.ui.video;

import java.util.LinkedList;

/**
 * First-in first-out queue of audio chunks, filled by the stream callback and drained by
 * AudioPlayer.
 */
public class CustomBuffer {
    private final LinkedList<CustomBufferData> mDataList = new LinkedList<>();

    public synchronized boolean addData(CustomBufferData data) {
        if (data == null) {
            return false;
        }
        mDataList.addLast(data);
        return true;
    }

    /**
     * Returns null when the queue is empty.
     */
    public synchronized CustomBufferData RemoveData() {
        return mDataList.isEmpty() ? null : mDataList.removeFirst();
    }

    public synchronized void ClearAll() {
        mDataList.clear();
    }
}
