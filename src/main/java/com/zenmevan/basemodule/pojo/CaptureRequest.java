/*
 * Holds a capture's target path, fixed at construction, together with type, code and time fields
 * that the caller sets.
 */
package com.zenmevan.basemodule.pojo;

public class CaptureRequest {

    /**
     * 截图类型，由外部指定
     */
    public int type;

    /**
     * 由外部指定
     * 0 默认
     */
    public int code;
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    private String absolutePath;

    public CaptureRequest(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    /**
     * A code of 0 means default and never matches, so is(0) is always false.
     */
    public boolean is(int code) {
        return this.code != 0 && this.code == code;
    }
}
