package com.elneren.echo;

/**
 * Byte queue of fixed capacity for audio frames: put adds a whole array or nothing, get takes
 * exactly len bytes or nothing.
 */
public class SHIXBuffer {
    private final byte[] mBuffer;
    private int mStart = 0;
    private int mSize = 0;

    public SHIXBuffer(int capacity) {
        mBuffer = new byte[capacity];
    }

    /**
     * Returns false, and queues nothing, when the array does not fit in the free space.
     */
    public synchronized boolean put(byte[] data) {
        if (data == null || data.length > mBuffer.length - mSize) {
            return false;
        }
        for (int i = 0; i < data.length; i++) {
            mBuffer[(mStart + mSize + i) % mBuffer.length] = data[i];
        }
        mSize += data.length;
        return true;
    }

    /**
     * Returns null while fewer than len bytes are queued.
     */
    public synchronized byte[] get(int len) {
        if (len <= 0 || len > mSize) {
            return null;
        }
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            out[i] = mBuffer[(mStart + i) % mBuffer.length];
        }
        mStart = (mStart + len) % mBuffer.length;
        mSize -= len;
        return out;
    }
}
