package com.zenmevan.basemodule.listener;

/**
 * Recording lifecycle: start, then duration updates per screen, then stop.
 */
public interface RecordCallback {

    void onRecordStart();

    void onRecording(int duration, int screen);

    /**
     * 录制是否成功
     * @param path 文件路径
     * @param success 录像是否成功、
     */
    void onRecordStop(String path, boolean success);

}
