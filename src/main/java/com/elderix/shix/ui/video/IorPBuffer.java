package com.elderix.shix.ui.video;

import java.util.LinkedList;

/**
 * The I/P flag of each frame in VideoBuffer (0 a key frame, 1 a P frame), in the same order.
 */
public class IorPBuffer {
    private final LinkedList<Integer> mDataList = new LinkedList<>();

    public synchronized boolean addData(int iOrP) {
        mDataList.addLast(iOrP);
        return true;
    }

    /**
     * Returns 1 (a P frame) when the queue is empty.
     */
    public synchronized int RemoveData() {
        return mDataList.isEmpty() ? 1 : mDataList.removeFirst();
    }

    public synchronized int size() {
        return mDataList.size();
    }

    public synchronized void ClearAll() {
        mDataList.clear();
    }
}
