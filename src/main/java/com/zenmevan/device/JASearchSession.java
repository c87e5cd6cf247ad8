package com.zenmevan.device;

import com.zenmevan.basemodule.device.base.MonitorCamera;
import com.zenmevan.basemodule.device.dispatcher.RecordEventDispatchEntry;
import com.zenmevan.basemodule.device.event.base.BaseSearchSession;
import com.zenmevan.basemodule.device.event.base.CommonEvent;
import com.zenmevan.basemodule.listener.CommandResultListener;
import com.zenmevan.basemodule.util.Interval;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Record search on a JA camera: the camera is asked for the records of each interval, and every
 * record it reports joins the camera's record list.
 */
public class JASearchSession extends BaseSearchSession implements RecordEventDispatchEntry {

    private final MonitorCamera mCamera;
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public JASearchSession(CommonEvent event, MonitorCamera camera) {
        super(event);
        mCamera = camera;
    }

    @Override
    protected int searchRecord(int startTimeInSec, int endTimeInSec, int requestCode, CommandResultListener listener) {
        int result = mCamera.searchRecord(startTimeInSec, endTimeInSec, 0, requestCode, this, listener);
        if (result == 0) {
            recordSuccess();
        }
        return result;
    }

    @Override
    protected void addRecordSeg(Interval interval, String localStartTime, String localEndTime, int type) {
        handleInsertRepeatRecord(interval, type);
    }

    @Override
    public boolean onRecordAvailable(int startTime, int duration, int type, int allCount, int requestCode, boolean isEnd) {
        int endTime = startTime + duration;
        return dispatchRecord(startTime, endTime, format(startTime), format(endTime), type, 0, requestCode, isEnd);
    }

    private String format(int timeInSec) {
        return mFormat.format(new Date(timeInSec * 1000L));
    }
}
