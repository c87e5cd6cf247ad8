/*
 * Holds one channel's searched record list and a month-by-month record schedule, and answers time
 * lookups against them. Every single-record lookup runs the same binary search over mRecordList.
 * That search stores each probed element's position on it with setIndex, so the range lookup can
 * walk outward from a match. The schedule is fetched once through the camera's options session. On
 * success the device's JSON text becomes one whole-day interval per flagged day. Subclasses fill
 * mRecordList and the session counters, and reset() clears them.
 */
package com.zenmevan.basemodule.device.event.base;

import android.text.TextUtils;

import com.zenmevan.basemodule.device.base.MonitorCamera;
import com.zenmevan.basemodule.device.event.EventProperty;
import com.zenmevan.basemodule.device.event.Events;
import com.zenmevan.basemodule.device.event.SearchSession;
import com.zenmevan.basemodule.device.event.SearchSessionCallback;
import com.zenmevan.basemodule.device.option.Options;
import com.zenmevan.basemodule.pojo.RecordInfo;
import com.zenmevan.basemodule.pojo.RecordScheduleInfo;
import com.zenmevan.basemodule.util.Interval;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Record helper class</p>
 * Used to manage the search operations of recording and playback list for a single channel
 */
public abstract class CommonEvent implements Events {

    /**
     * Seconds in a day (86400); used both to step from a month's first day to day i and to size
     * each schedule entry.
     */
    protected static final int DURATION_OF_DAY_IN_SEC = 24 * 60 * 60;

    // Device object of the record corresponding to this search operation
    protected MonitorCamera mCamera;

    // The search session related to the search operation
    protected SearchSession mSession;

    // Interval for list searching
    protected Interval mRecInterval = new Interval();

    /**
     * The binary search treats this list as ordered by ascending start time. It is null after
     * clear(), and the lookups then return null or an empty list.
     */
    protected List<EventProperty> mRecordList;

    protected int mMaxStartTime;

    // Total recorded duration (seconds) found in the session
    protected int mTotalDurationInSecOfSession;

    // Start time (seconds) of the last search
    protected int mLastSearchStartTimeInSec;

    /**
     * Compared against the current wall-clock time in hasRecordFoundInXSecond to decide whether a
     * repeated search is still fresh.
     */
    protected long mPreviousSearchFinishTimeInMillis;

    // * ---------- record schedule ---------- *
    protected List<EventProperty> mRecordScheduleList;

    /**
     * Set only on a successful schedule reply; while true, loadRecordSchedule answers its callback
     * with 0 and sends no request.
     */
    protected boolean mIsRecordScheduleLoaded;

    /**
     * Empties the list in place and leaves a null list null; the schedule list and its loaded flag
     * are not touched.
     */
    protected void reset() {
        mTotalDurationInSecOfSession = 0;
        mMaxStartTime = 0;

        mRecInterval.left = 0;
        mRecInterval.right = 0;
        if (mRecordList != null) {
            mRecordList.clear();
        }
    }

    @Override
    public void bindCamera(MonitorCamera camera) {
        this.mCamera = camera;
    }

    @Override
    public SearchSession getExistSession() {
        return mSession;
    }

    @Override
    public boolean isEmpty() {
        // Any non-positive total, negative included, counts as empty.
        return mTotalDurationInSecOfSession <= 0;
    }

    @Override
    public int getSecondDuration() {
        return mTotalDurationInSecOfSession;
    }

    @Override
    public boolean hasRecordFoundInXSecond(int searchStartTime, int inXSecond) {
        // Example: same start time, last search finished 3000 ms ago, inXSecond 5 gives 3000 <
        // 5000, so true; a different start time is always false.
        return mLastSearchStartTimeInSec == searchStartTime && (System.currentTimeMillis() - mPreviousSearchFinishTimeInMillis) < (inXSecond * 1000);
    }

    @Override
    public List<EventProperty> getAllRecords() {
        // A copy, so callers can change the result without touching the stored list.
        return mRecordList != null ? new ArrayList<>(mRecordList) : null;
    }

    @Override
    public EventProperty find(int targetTimeInSec) {
        if (mRecordList == null || mRecordList.isEmpty()) {
            return null;
        }
        // Mode 0 means containment; a miss returns null instead of falling back to a later record.
        return find(0, this.mRecordList.size() - 1, targetTimeInSec, false, 0);
    }

    @Override
    public EventProperty findNext(int targetTimeInSec) {
        if (mRecordList == null || mRecordList.isEmpty()) {
            return null;
        }
        // If no record contains the target, the nearest record starting after it is returned.
        return find(0, this.mRecordList.size() - 1, targetTimeInSec, true, 0);
    }

    /**
     * Based on the specified range (time to subtract, time to add)
     * Get an event list from the list that matches the range and sort them from early to late
     *
     * @param timeInSec     (Local time second timestamp)
     * @param rangeInSecond Offset applied to both sides of the time (second)
     */
    @Override
    public List<EventProperty> find(int timeInSec, int rangeInSecond) {
        List<EventProperty> lastRecordList = new ArrayList<>();
        if (mRecordList == null || mRecordList.isEmpty()) {
            return lastRecordList;
        }
        // The window is timeInSec plus or minus rangeInSecond on both sides.
        Interval range = new Interval(timeInSec - rangeInSecond, timeInSec + rangeInSecond);
        // The returned record carries the index set by the binary search, which anchors both scans
        // below.
        EventProperty matchedRecord = findNext(timeInSec);
        int right;
        if (matchedRecord != null) {
            EventProperty tmpRecord;
            int leftIndex = matchedRecord.getIndex() - 1;
            // Scan forward from the anchor, stopping at the first record that does not cross the
            // window.
            for (right = matchedRecord.getIndex(); right < mRecordList.size(); right++) {
                tmpRecord = mRecordList.get(right);
                if (!range.isCross(tmpRecord.getStartTime(), tmpRecord.getEndTime())) {
                    break;
                }
                lastRecordList.add(tmpRecord);
            }
            // The backward scan then starts just before the anchor, so the anchor is not added
            // twice.
            right = leftIndex;
        } else { // Not found
            // No record contains or follows timeInSec, so the backward scan starts at the last
            // record.
            right = mRecordList.size() - 1;
        }
        for (int i = right; i >= 0; i--) {
            EventProperty tmpRecord = mRecordList.get(i);
            if (!range.isCross(tmpRecord.getStartTime(), tmpRecord.getEndTime())) {
                break;
            }
            // Inserting at position 0 keeps the result ordered early to late.
            lastRecordList.add(0, tmpRecord);
        }
        return lastRecordList;
    }

    @Override
    public EventProperty findWithMode(int timeInSec, int mode) {
        if (mRecordList == null) {
            return null;
        }
        // An empty list needs no extra check here: right becomes -1 and the private find returns
        // null.
        return find(0, mRecordList.size() - 1, timeInSec, false, mode);
    }

    // Find a suitable record in the list
    private EventProperty find(int left, int right, int searchTime, boolean searchNext, int mode) {
        if (right < left) {
            return null;
        }

        final List<EventProperty> list = this.mRecordList;
        int start = left;
        int end = right;

        EventProperty recordNext = null;
        while (start <= end) {
            final int mid = (start + end) / 2;

            // Probed elements are cast to RecordInfo, so the list must hold RecordInfo objects.
            final EventProperty record = list.get(mid);
            ((RecordInfo) record).setIndex(mid);

            // In modes 1 and 2 a record whose start is not after the target but does not match
            // sends the search right.
            if (isFindingMatch(searchTime, record.getStartTime(), record.getEndTime(), mode)) {
                return record;

            } else if (record.getStartTime() > searchTime) {
                // Each move left happens at a smaller start time, so the saved record ends as the
                // earliest one starting after searchTime.
                end = mid - 1; // Remember the closest later record
                recordNext = record;
                continue;
            }
            start = mid + 1; // if key greater, ignore left side
        }
        // Example with ranges [10,20], [30,40], [50,60] and target 25 in mode 0. mid=1 starts at
        // 30 > 25, so end=0 and next=[30,40]. mid=0 starts at 10, but 25 is past its end 20, so
        // start=1 and the loop ends. The result is [30,40] when searchNext is set, else null.
        return searchNext && recordNext != null ? recordNext : null;
    }

    // Mode 1: equals start time, mode 2: equals end time, otherwise: contained in the record
    private static boolean isFindingMatch(int searchTime, int startTime, int endTime, int mode) {
        switch (mode) {
            case 1:
                return searchTime == startTime;
            case 2:
                return searchTime == endTime;
            default:
                // Both ends are inclusive, so a target equal to a record's end time still matches.
                return startTime <= searchTime && searchTime <= endTime;
        }
    }

    @Override
    public void clear() {
        // The list is dropped rather than emptied, so reset() cannot reuse it; it stays null until
        // assigned again.
        mRecordList = null;
    }

    @Override
    public boolean isRecordScheduleLoaded() {
        return mIsRecordScheduleLoaded;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public void loadRecordSchedule(SearchSessionCallback callback) {
        if (mIsRecordScheduleLoaded) {
            if (callback != null) {
                callback.onSearchResult(mCamera, 0);
            }
            return;
        }

        // Search from the first day of the same month one year ago, or from Jan 1 when it is December
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        int month = calendar.get(Calendar.MONTH);
        // MONTH is zero-based, so this branch covers January to November and the else branch
        // December.
        if (month - 11 < 0) {
            final int year = calendar.get(Calendar.YEAR);
            calendar.set(Calendar.YEAR, year - 1);
            calendar.set(Calendar.MONTH, month);
            // Only year, month and day change; the hour, minute and second stay as the current GMT
            // time of day.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            // In December the search starts on the first day of the current year instead.
            calendar.set(Calendar.DAY_OF_YEAR, 1);
        }
        final int beginTime = (int) (calendar.getTimeInMillis() / 1000);
        // Current UTC time shifted by the default zone's raw offset, which ignores daylight
        // saving, giving local wall-clock seconds.
        int endTime = (int) ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000);
        // A single password-authenticated get session asks for this channel's record info between
        // the two bounds, with a 20000 ms timeout, and closes when finished.
        mCamera.getOptions()
                .newGetSession()
                .usePassword()
                .closeAfterFinish()
                .setTimeout(20000)
                .appendRecordInfo(mCamera.getChannel(), beginTime, endTime)
                .addListener((object, code, what, result) -> {
                    // On failure the callback is not called and the flag stays false, so a later
                    // call sends the request again.
                    if (code != 0) {
                        return;
                    }
                    // The flag is set before the options null check, so a null options object
                    // marks the schedule loaded without parsing.
                    this.mIsRecordScheduleLoaded = true;
                    Options options = mCamera.getOptions();
                    if (options == null) {
                        return;
                    }
                    this.parseRecordScheduleData(options.getRecordDateInfo());
                    if (callback != null) {
                        callback.onSearchResult(mCamera, 0);
                    }
                }).commit();
    }

    @Override
    public List<EventProperty> getRecordSchedule() {
        return mRecordScheduleList != null ? new ArrayList<>(mRecordScheduleList) : null;
    }

    @Override
    public int getRecordMaxEndTime() {
        if (mRecordList == null || mRecordList.isEmpty()) {
            return -1;
        }
        // The last element's end is the maximum only because the list is ordered.
        return mRecordList.get(mRecordList.size() - 1).getEndTime();
    }

    private void parseRecordScheduleData(String data) {
        final List<RecordScheduleInfo> list = parseData2Schedules(data);
        if (list == null || list.isEmpty()) {
            return;
        }

        // One formatter is shared across all entries; parseStartTimeInSecOfMonth sets its zone to
        // GMT.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        for (RecordScheduleInfo recordSchedule : list) {
            if (recordSchedule.getChnNum() != this.mCamera.getChannel()) { // Mismatch channel
                continue;
            }

            final String[] recordDays = recordSchedule.getRecordDay();
            if (recordDays == null || recordDays.length == 0) {
                continue;
            }

            for (String recordDay : recordDays) {
                // Like: 2017-12-<hex bitmask of days>
                final long dayIndicateValue = parseDayIndicateValue(recordDay);
                final int startTimeInSec = parseStartTimeInSecOfMonth(recordDay, sdf);
                // Entries with no flagged days, or whose month failed to parse (start 0), are
                // skipped.
                if (dayIndicateValue == 0L || startTimeInSec <= 0) {
                    continue;
                }
                for (int i = 0; i < 32; i++) { // One bit per day of the month
                    if ((byte) ((dayIndicateValue >> i) & 1) != 1) { // bit set means the day has records
                        continue;
                    }
                    // Bit i marks day i+1. Example: mask 0x5 sets bits 0 and 2, giving entries
                    // that begin at the month start and at the month start plus 172800.
                    int recordBegin = startTimeInSec + DURATION_OF_DAY_IN_SEC * i;
                    if (mRecordScheduleList == null) {
                        mRecordScheduleList = new ArrayList<>();
                    }
                    // Whole day: begin -> begin + 86399
                    mRecordScheduleList.add(new RecordInfo(new Interval(recordBegin, recordBegin + DURATION_OF_DAY_IN_SEC - 1), 0));
                }
            }
        }
    }

    private List<RecordScheduleInfo> parseData2Schedules(String data) {
        // Null or empty text yields null, so nothing is added to the schedule.
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        try {
            final JSONArray jsonArray = new JSONArray(data);
            final List<RecordScheduleInfo> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonSchObj = (JSONObject) jsonArray.get(i);
                final JSONArray recordDayArr = jsonSchObj.optJSONArray("recordDay");
                final String[] recordDay = new String[recordDayArr.length()];
                for (int j = 0; j < recordDay.length; j++) {
                    recordDay[j] = recordDayArr.optString(j);
                }

                final RecordScheduleInfo recordSchedule = new RecordScheduleInfo();
                recordSchedule.setRecordDay(recordDay);
                // Fields missing from an object default to 0.
                recordSchedule.setChnNum(jsonSchObj.optInt("chnNum", 0));
                recordSchedule.setBeginTimeS(jsonSchObj.optInt("beginTimeS", 0));
                recordSchedule.setEndTimeS(jsonSchObj.optInt("endTimeS", 0));
                list.add(recordSchedule);
            }
            return list;
        } catch (JSONException e) {
            // Malformed JSON yields null, which the caller treats as an empty schedule.
            return null;
        }
    }

    // * ---------- Assist ---------- *

    private static long parseDayIndicateValue(String recordDay) {
        if (recordDay == null || !recordDay.contains("-")) {
            return 0;
        }

        // Takes the text after the last '-' and uppercases it, so a "0x" or "0X" prefix is
        // stripped either way.
        String tmpDate = recordDay.toUpperCase().substring(recordDay.lastIndexOf("-") + 1);
        if (tmpDate.startsWith("0X")) {
            tmpDate = tmpDate.substring(2);
        }
        return Integer.parseInt(tmpDate, 16);
    }

    private static int parseStartTimeInSecOfMonth(String recordDay, SimpleDateFormat sdf) {
        // Replaces the last segment with "01" to get the month's first day.
        String date = recordDay.substring(0, recordDay.lastIndexOf("-")) + "-01";
        long startTimeInSec = 0;
        try {
            // Parsing in GMT gives midnight UTC of that day.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date d = sdf.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            startTimeInSec = calendar.getTimeInMillis() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays 0 when parsing fails, which the caller treats as invalid.
        return (int) startTimeInSec;
    }

}
