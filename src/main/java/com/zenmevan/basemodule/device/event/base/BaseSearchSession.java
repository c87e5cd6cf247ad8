/*
 * Runs one record search over a time range for a shared CommonEvent. Callers chain from, to and
 * addListener, then call commit once; commit resets the event, splits the range into
 * getSearchTimes() intervals and asks the subclass's searchRecord for the first one. The subclass
 * feeds each result back through dispatchRecord with the request code; records are clipped to the
 * range, checked, stored through addRecordSeg and widen the event's time bounds. An end marker
 * sums durations and either requests the next interval or finishes the session. Finishing or
 * failing closes the session, clears the event's session reference and reports a RecordResult code
 * to the callback.
 */
package com.zenmevan.basemodule.device.event.base;

import com.zenmevan.basemodule.device.ConnectErrorCode;
import com.zenmevan.basemodule.device.event.EventProperty;
import com.zenmevan.basemodule.device.event.RecordResult;
import com.zenmevan.basemodule.device.event.SearchRecordTimeListener;
import com.zenmevan.basemodule.device.event.SearchSession;
import com.zenmevan.basemodule.device.event.SearchSessionCallback;
import com.zenmevan.basemodule.listener.CommandResultListener;
import com.zenmevan.basemodule.pojo.RecordInfo;
import com.zenmevan.basemodule.util.Interval;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 录像日期支持多线程搜索
 */
public abstract class BaseSearchSession implements SearchSession {
    private static final String TAG = "BaseSearchV21";
    /**
     * Search range bounds set by from and to; commit splits this range, and dispatchRecord clips
     * and filters records against it.
     */
    protected int mSearchStartTime;
    protected int mSearchEndTime;
    protected SearchSessionCallback mCallback;
    protected SearchRecordTimeListener searchRecordTimeListener;
    /**
     * Set by cancel, by finishing, or by a non-zero command status; once true, commit and cancel
     * refuse and dispatchRecord swallows matching results.
     */
    protected boolean mIsClosed;
    /**
     * Set only by commit, so each session can be committed once.
     */
    protected boolean mIsStarted;
    /**
     * Event that receives the records; the session clears its mSession on every way of closing.
     */
    private CommonEvent mEvent;
    /**
     * Raised by subclasses through recordSuccess; onSearchFinished compares it with
     * getSearchTimes().
     */
    private int mSuccessCount;
    /**
     * Intervals still to request, consumed from the front.
     */
    private List<Interval> mSearchIntervals;
    /**
     * Tags this session's requests; dispatchRecord ignores results carrying any other code.
     */
    protected int mRequestCode;
    private CommandResultListener mListener;

    protected BaseSearchSession(CommonEvent event) {
        mEvent = event;
    }

    @Override
    public SearchSession from(int start) {
        mSearchStartTime = start;
        return this;
    }

    @Override
    public SearchSession to(int end) {
        mSearchEndTime = end;
        return this;
    }

    @Override
    public SearchSession addListener(SearchSessionCallback callback) {
        mCallback = callback;
        return this;
    }

    @Override
    public SearchSession addListener(SearchRecordTimeListener listener) {
        this.searchRecordTimeListener = listener;
        return this;
    }

    @Override
    public boolean isClosed() {
        return mIsClosed;
    }

    /**
     * Returns an error code if commit has not run or the session is already closed; otherwise runs
     * the hook, closes, detaches from the event and returns 0.
     */
    @Override
    public int cancel() {
        if (!mIsStarted) {
            return ConnectErrorCode.CON_ERR_SESSION_NOT_START;
        }
        if (mIsClosed) {
            return ConnectErrorCode.CON_ERR_SESSION_CLOSED;
        }
        onSessionCanceled();
        mIsClosed = true;
        mEvent.mSession = null;
        return 0;
    }

    /**
     * Hook for subclasses to stop their running request; empty by default.
     */
    protected void onSessionCanceled() {
    }

    @Override
    public int commit() {
        if (mIsStarted) {
            return ConnectErrorCode.CON_ERR_SESSION_STARTED;
        }
        if (mIsClosed) {
            return ConnectErrorCode.CON_ERR_SESSION_CLOSED;
        }
        mIsStarted = true;
        // Clears the event's old data before any result of this search can arrive.
        mEvent.reset();
        // Only failure is handled here: a non-zero status closes the session and reports API_ERR.
        // Records arrive through dispatchRecord instead.
        mListener = (connectKey, status, index) -> {
            if (status != 0) {
                mIsClosed = true;
                mEvent.mSession = null;
                if (mCallback != null) {
                    mCallback.onSearchResult(mEvent.mCamera, RecordResult.API_ERR);
                }
            }
        };
        // The code comes from the hashCode of this commit's own listener instance.
        mRequestCode = mListener.hashCode();
        mEvent.mLastSearchStartTimeInSec = mSearchStartTime;
        calcSearchIntervals();
        // calcSearchIntervals adds getSearchTimes() intervals, so this needs that count to be at
        // least one; the result of the first request becomes commit's result.
        Interval interval = mSearchIntervals.remove(0);
        return searchRecord(interval.left, interval.right, mRequestCode, mListener);
    }

    /**
     * A full-day range (end - start == 86399) with an even count gets equal, non-overlapping
     * parts: start 0, end 86399, count 4 gives segments of 21600, i.e. [0,21599], [21600,43199],
     * [43200,64799], [64800,86399]. Any other range uses delta = span / count, and neighbouring
     * parts share an endpoint: 0..100 with count 3 gives delta 33, i.e. [0,33], [33,66], [66,100].
     */
    private void calcSearchIntervals() {
        int searchTimes = getSearchTimes();
        int searchDelta = mSearchEndTime - mSearchStartTime;
        mSearchIntervals = new ArrayList<>(searchTimes);

        if (searchDelta == 86399 && searchTimes % 2 == 0) {
            int segDuration = 86400 / searchTimes;
            int startTime = mSearchStartTime;
            for (int i = 0; i < searchTimes; i++) {
                mSearchIntervals.add(new Interval(startTime, startTime + segDuration - 1));
                startTime += segDuration;
            }
            return;
        }

        int delta = searchDelta / searchTimes;
        for (int i = 0; i < searchTimes; i++) {
            int startTime = mSearchStartTime + delta * i;
            int endTime = startTime + delta;
            // The last part ends at the range end, which absorbs the remainder of the integer
            // division.
            if (i == searchTimes - 1) {
                endTime = mSearchEndTime;
            }

            mSearchIntervals.add(new Interval(startTime, endTime));
        }
    }

    protected final void recordSuccess() {
        mSuccessCount++;
    }

    /**
     * Number of intervals the range is split into; subclasses override it to search in parts.
     */
    protected int getSearchTimes() {
        return 1;
    }

    /**
     * Subclass sends one request for the given interval; dispatchRecord and commit reuse the same
     * code and listener for every interval.
     */
    protected abstract int searchRecord(int startTimeInSec, int endTimeInSec, int requestCode, CommandResultListener listener);

    /**
     * 录像搜索回调
     *
     * @param recordStartTimeInSec 记录开始时间，单位秒(相对时间)【秒；如：18:25:45 --> 66345】
     * @param recordEndTimeInSec   记录结束时间，单位秒(相对时间)【秒；如：18:25:45 --> 66345】
     * @param localStartTime       记录开始时间(字符串)【如：2017-08-02 12:53:56】
     * @param localEndTime         记录结束时间(字符串)【如：2017-08-02 13:22:04】
     * @param isEnd                是否为录像结束点，true：为录像片段结束标志；false：正常录像时间段回调
     */
    protected final boolean dispatchRecord(int recordStartTimeInSec, int recordEndTimeInSec, String localStartTime, String localEndTime, int recordType, int timeArea, int requestCode, boolean isEnd) {
        // A result with a different request code returns false without touching state; once
        // closed, matching results are dropped and true is returned.
        if (this.mRequestCode != requestCode) {
            return false;
        }
        if (mIsClosed) {
            return true;
        }
        // The listener gets the raw, unclipped times, with state 1 for the end marker and 0
        // otherwise.
        if (searchRecordTimeListener != null) {
            searchRecordTimeListener.onSearchRecordTimeCallBack(recordStartTimeInSec, recordEndTimeInSec, recordType, timeArea, isEnd ? 1 : 0);
        }
        // An end marker closes one interval: durations are recounted over all stored records, then
        // either the session finishes (true) or the next interval is requested (false).
        if (isEnd) {
            calculateTotalDuration();
            if (mSearchIntervals.isEmpty()) {
                onSearchFinished();
                return true;
            }
            Interval interval = mSearchIntervals.remove(0);
            searchRecord(interval.left, interval.right, mRequestCode, mListener);
            return false;
        }
        // A record straddling the range start is cut to start there, and one straddling the
        // range end is cut to end there.
        if (recordStartTimeInSec < mSearchStartTime && recordEndTimeInSec > mSearchStartTime) {
            // E.g. range 3600..7200 and record 3000..4000 becomes 3600..4000.
            recordStartTimeInSec = mSearchStartTime;
        }
        if (recordStartTimeInSec < mSearchEndTime && recordEndTimeInSec > mSearchEndTime) {
            recordEndTimeInSec = mSearchEndTime;
        }
        // Drops records still outside the range after clipping, e.g. 1000..2000 against
        // 3600..7200, and records with start not below end.
        if (isValidRecord(recordStartTimeInSec, recordEndTimeInSec)) {
            Interval newRecordInterval = genRecordInterval(recordStartTimeInSec, recordEndTimeInSec);
            addRecordSeg(newRecordInterval, localStartTime, localEndTime, recordType);
            markIntervalTime(newRecordInterval);
        }
        return false;
    }

    /**
     * The finish time is stamped only when the event holds records and every interval reported
     * success.
     */
    protected void onSearchFinished() {
        if (!mEvent.isEmpty() && mSuccessCount == getSearchTimes()) {
            mEvent.mPreviousSearchFinishTimeInMillis = System.currentTimeMillis();
        }
        // Closing happens before the callback, so a callback can start a new session.
        mIsClosed = true;
        mEvent.mSession = null;
        callbackSearchResult();
    }

    /**
     * For a split search with intervals left, requests the next one and returns false; if nothing
     * was found yet, the event's search start is reset to 0.
     */
    private boolean checkWhetherSearchOver() {
        if (getSearchTimes() > 1 && !mSearchIntervals.isEmpty()) {
            if (mEvent.isEmpty()) {
                mEvent.mLastSearchStartTimeInSec = 0;
            }
            Interval interval = mSearchIntervals.remove(0);
            searchRecord(interval.left, interval.right, mRequestCode, mListener);
            return false;
        }
        return true;
    }

    private void callbackSearchResult() {
        if (!checkWhetherSearchOver()) {
            return;
        }
        if (mCallback != null) {
            mCallback.onSearchResult(mEvent.mCamera, mEvent.isEmpty() ? RecordResult.OK_BUT_EMPTY : RecordResult.OK);
        }
    }

    /**
     * Both ends must lie inside the range and the record must have positive length; 3600..3600
     * fails.
     */
    protected boolean isValidRecord(int startTimeInSec, int endTimeInSec) {
        return startTimeInSec < endTimeInSec && startTimeInSec >= mSearchStartTime && endTimeInSec <= mSearchEndTime;
    }

    /**
     * Hook letting subclasses reshape a record's interval before it is stored.
     */
    protected Interval genRecordInterval(int startTimeInSec, int endTimeInSec) {
        return new Interval(startTimeInSec, endTimeInSec);
    }

    /**
     * A value of 0 counts as unset. E.g. span 100..200 with new 50..150 becomes 50..200, and
     * mMaxStartTime becomes 50 only if it was unset or smaller.
     */
    protected final void markIntervalTime(Interval newRecordInterval) {
        if (mEvent.mMaxStartTime == 0 || newRecordInterval.left > mEvent.mMaxStartTime) {
            mEvent.mMaxStartTime = newRecordInterval.left;
        }

        if (mEvent.mRecInterval.left == 0 || mEvent.mRecInterval.left > newRecordInterval.left) {
            mEvent.mRecInterval.left = newRecordInterval.left;
        }

        if (mEvent.mRecInterval.right == 0 || mEvent.mRecInterval.right < newRecordInterval.right) {
            mEvent.mRecInterval.right = newRecordInterval.right;
        }
    }

    /**
     * Recomputed from scratch as the sum of getDuration over the stored list; a null list leaves
     * 0.
     */
    protected void calculateTotalDuration() {
        mEvent.mTotalDurationInSecOfSession = 0;
        if (mEvent.mRecordList != null) {
            for (EventProperty r : mEvent.mRecordList) {
                mEvent.mTotalDurationInSecOfSession += r.getDuration();
            }
        }
    }

    /**
     * Inserts a new segment into mRecordList, which must be non-null and hold only RecordInfo
     * items. The list is expected to be ordered by time, since the backward scan stops at the
     * first segment ending at or before the new start. A segment of the same type, or any segment
     * when the new type has bit 1 set (e.g. type 2 or 3), may be removed, trimmed or merged.
     * Segments of other types are kept, and the new segment is split around them.
     */
    protected final void handleInsertRepeatRecord(Interval newRecordInterval, int recType) {
        int insertPosition = 0;
        RecordInfo leftCrossRecordSeg = null;
        RecordInfo rightCrossRecordSeg = null;
        RecordInfo leftConsequentRecordSeg = null;
        RecordInfo rightConsequentRecordSeg = null;
        List<Integer> repeatRecordTimeList = null;

        RecordInfo newRecordInfo = new RecordInfo(newRecordInterval, recType);

        for (int i = mEvent.mRecordList.size() - 1; i >= 0; i--) {
            RecordInfo recordInfo = (RecordInfo) mEvent.mRecordList.get(i);
            //录像列表中的片段在待插入片段右侧
            if (recordInfo.getStartTime() >= newRecordInterval.right) {
                // Neighbours reported by isConsequent are kept as merge candidates.
                if (newRecordInterval.isConsequent(recordInfo.getStartTime(), recordInfo.getEndTime())) {
                    rightConsequentRecordSeg = recordInfo;
                }
                continue;
            }

            //录像列表中的片段在待插入片段左侧
            if (recordInfo.getEndTime() <= newRecordInterval.left) {
                if (newRecordInterval.isConsequent(recordInfo.getStartTime(), recordInfo.getEndTime())) {
                    leftConsequentRecordSeg = recordInfo;
                }
                // A position already set by a crossing segment is kept.
                if (insertPosition == 0) {
                    insertPosition = i + 1;
                }
                break;
            }

            //录像列表中的片段被待插入片段包裹
            if (newRecordInterval.contain(recordInfo.getStartTime(), recordInfo.getEndTime())) {
                // A replaceable contained segment is dropped. Otherwise its bounds become time
                // points of the new record, and its start is noted so the piece starting there is
                // not inserted over it.
                if (recType == recordInfo.getType() || ((recType >> 1) & 1) == 1) {
                    mEvent.mRecordList.remove(i);
                } else {
                    if (repeatRecordTimeList == null) {
                        repeatRecordTimeList = new ArrayList<>();
                    }
                    repeatRecordTimeList.add(recordInfo.getStartTime());
                    newRecordInfo.addTimePoint(0, recordInfo.getEndTime());
                    newRecordInfo.addTimePoint(0, recordInfo.getStartTime());
                }
                continue;
            }
            Interval recInterval = recordInfo.getTimeInterval();
            //录像列表中的片段有重叠
            int containPosition = recInterval.getContainPosition(newRecordInterval);
            // For a replaceable overlap, position 3 splits the old segment into a left part and a
            // clone right part with the new segment between them. Position 1 keeps it as the right
            // neighbour and position 2 keeps it as the left one. A non-replaceable overlap drops
            // the new segment.
            if (containPosition != 0) {
                if (recType == recordInfo.getType() || ((recType >> 1) & 1) == 1) {
                    if (containPosition == 3) {
                        insertPosition = i + 1;
                        leftCrossRecordSeg = recordInfo;
                        rightCrossRecordSeg = recordInfo.cloneSelf();
                        mEvent.mRecordList.add(i + 1, rightCrossRecordSeg);
                    } else if (containPosition == 1) {
                        rightCrossRecordSeg = recordInfo;
                    } else if (containPosition == 2) {
                        insertPosition = i + 1;
                        leftCrossRecordSeg = recordInfo;
                    }
                } else {
                    return;
                }
            } else {
                if (newRecordInterval.isCross(recordInfo.getStartTime(), recordInfo.getEndTime())) {
                    // True when the old segment ends inside or at the end of the new one, i.e. it
                    // lies on the left.
                    boolean leftCross = newRecordInterval.left < recordInfo.getEndTime() && newRecordInterval.right >= recordInfo.getEndTime();
                    if (recType == recordInfo.getType() || ((recType >> 1) & 1) == 1) {
                        if (leftCross) {
                            leftCrossRecordSeg = recordInfo;
                            insertPosition = i + 1;
                        } else {
                            rightCrossRecordSeg = recordInfo;
                        }
                    } else {
                        if (repeatRecordTimeList == null) {
                            repeatRecordTimeList = new ArrayList<>();
                        }
                        repeatRecordTimeList.add(leftCross ? newRecordInfo.getStartTime() : recordInfo.getStartTime());
                        newRecordInfo.addTimePoint(0, recordInfo.getEndTime());
                        newRecordInfo.addTimePoint(0, recordInfo.getStartTime());
                    }
                }
            }
        }

        // When splitting yields pieces, those not starting at a noted repeat time are inserted in
        // order from insertPosition, and the method ends.
        List<EventProperty> records = newRecordInfo.splitSelf();
        if (records != null) {
            for (int i = 0; i < records.size(); i++) {
                EventProperty record = records.get(i);
                if (!repeatRecordTimeList.contains(record.getStartTime())) {
                    int index = insertPosition + i;
                    // Positions past the end append.
                    if (index >= mEvent.mRecordList.size()) {
                        mEvent.mRecordList.add(record);
                    } else {
                        mEvent.mRecordList.add(index, record);
                    }
                }
            }
            return;
        }

        // Trims crossing neighbours so they end at the new start and begin at the new end.
        if (leftCrossRecordSeg != null) {
            leftCrossRecordSeg.resizeRightInterval(newRecordInterval.left);
        }
        if (rightCrossRecordSeg != null) {
            rightCrossRecordSeg.resizeLeftInterval(newRecordInterval.right);
        }

        // The first neighbour whose addSubSeg accepts the new interval absorbs it. Then left and
        // right neighbours are merged with addSeg, and the right one is removed from the list if
        // merged.
        if ((leftCrossRecordSeg != null && leftCrossRecordSeg.addSubSeg(newRecordInterval, recType))
                || (rightCrossRecordSeg != null && rightCrossRecordSeg.addSubSeg(newRecordInterval, recType))
                || (leftConsequentRecordSeg != null && leftConsequentRecordSeg.addSubSeg(newRecordInterval, recType))
                || (rightConsequentRecordSeg != null && rightConsequentRecordSeg.addSubSeg(newRecordInterval, recType))) {

            if (leftCrossRecordSeg != null) {
                if (rightCrossRecordSeg != null) {
                    if (leftCrossRecordSeg.addSeg(rightCrossRecordSeg)) {
                        //如果脏块合并了，删除目标录像
                        mEvent.mRecordList.remove(rightCrossRecordSeg);
                    }
                } else if (rightConsequentRecordSeg != null) {
                    if (leftCrossRecordSeg.addSeg(rightConsequentRecordSeg)) {
                        //如果脏块合并了，删除目标录像
                        mEvent.mRecordList.remove(rightConsequentRecordSeg);
                    }
                }
            } else if (leftConsequentRecordSeg != null) {
                if (rightCrossRecordSeg != null) {
                    if (leftConsequentRecordSeg.addSeg(rightCrossRecordSeg)) {
                        //如果脏块合并了，删除目标录像
                        mEvent.mRecordList.remove(rightCrossRecordSeg);
                    }
                } else if (rightConsequentRecordSeg != null) {
                    if (leftConsequentRecordSeg.addSeg(rightConsequentRecordSeg)) {
                        //如果脏块合并了，删除目标录像
                        mEvent.mRecordList.remove(rightConsequentRecordSeg);
                    }
                }
            }
        } else {
            // No neighbour took it, so it becomes its own segment at the computed position.
            mEvent.mRecordList.add(insertPosition, new RecordInfo(newRecordInterval, recType));
        }
    }

    /**
     * Subclass stores one clipped, valid record; handleInsertRepeatRecord is available for overlap
     * handling.
     */
    protected abstract void addRecordSeg(Interval interval, String localStartTime, String localEndTime, int type);
}
