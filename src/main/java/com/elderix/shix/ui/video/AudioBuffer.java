package com.elderix.shix.ui.video;

import java.util.LinkedList;

/**
 * First-in first-out queue of audio chunks for TakeVideoThread's recording.
 */
public class AudioBuffer {
    private final LinkedList<byte[]> mDataList = new LinkedList<>();

    public synchronized boolean addAudioData(byte[] data) {
        if (data == null) {
            return false;
        }
        mDataList.addLast(data);
        return true;
    }

    /**
     * Returns null when the queue is empty.
     */
    public synchronized byte[] RemoveAudioData() {
        return mDataList.isEmpty() ? null : mDataList.removeFirst();
    }

    public synchronized void ClearAudioAll() {
        mDataList.clear();
    }
}
