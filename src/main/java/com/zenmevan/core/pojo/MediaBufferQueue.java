/*
 * FIFO holder for FrameBuffer objects on an ArrayDeque: poll returns the oldest buffer, or null
 * when empty, and flush drops every queued buffer.
 */
package com.zenmevan.core.pojo;

import java.util.ArrayDeque;
import java.util.Queue;

public class MediaBufferQueue {
    private Queue<FrameBuffer> datas;

    public MediaBufferQueue() {
        datas = new ArrayDeque<>();
    }

    public void add(FrameBuffer buf) {
        // ArrayDeque throws on null elements, so null buffers are skipped silently.
        if (buf != null) {
            datas.add(buf);
        }
    }

    public FrameBuffer poll() {
        return datas.poll();
    }

    public void flush() {
        datas.clear();
    }

    public boolean isEmpty() {
        return datas.isEmpty();
    }
}
