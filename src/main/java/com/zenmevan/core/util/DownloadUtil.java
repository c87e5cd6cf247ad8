package com.zenmevan.core.util;

/**
 * One entry of a device's download list: a record file on the device and where it is saved.
 */
public class DownloadUtil {
    private final String mFileName;
    private final int mStartTime;
    private final int mEndTime;
    private String mLocalPath;

    public DownloadUtil(String fileName, int startTime, int endTime) {
        mFileName = fileName;
        mStartTime = startTime;
        mEndTime = endTime;
    }

    public String getFileName() {
        return mFileName;
    }

    public int getStartTime() {
        return mStartTime;
    }

    public int getEndTime() {
        return mEndTime;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public void setLocalPath(String localPath) {
        mLocalPath = localPath;
    }
}
