package com.zenmevan.core.pojo;

/**
 * One media frame: its bytes, how many of them are used, and when it was taken.
 */
public class FrameBuffer {
    public byte[] data;
    public int size;
    public long timestamp;

    public FrameBuffer(byte[] data, int size, long timestamp) {
        this.data = data;
        this.size = size;
        this.timestamp = timestamp;
    }
}
