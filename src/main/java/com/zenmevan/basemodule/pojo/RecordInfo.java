/*
 * Models one recorded segment as an Interval of int times with a type, plus an optional list of
 * interior split points where separately recorded pieces meet. addSeg and addSubSeg grow the
 * interval when a same-type segment touches either end, and they record the old boundary as a
 * split point through addTimePoint. resizeLeftInterval and resizeRightInterval shrink the interval
 * and drop the points that fall outside it. splitSelf turns the points back into separate
 * RecordInfo pieces. The point list is null whenever it holds no points, and it is kept in time
 * order by appending later points and inserting earlier ones at index 0.
 */
package com.zenmevan.basemodule.pojo;

import com.zenmevan.basemodule.device.event.EventProperty;
import com.zenmevan.basemodule.util.Interval;

import java.util.ArrayList;
import java.util.List;

/**
 * 前端录像段片段对象
 */
public class RecordInfo implements EventProperty {

    /**
     * 录像片段，如果由多个未中断的连续录像片段组成，则该list不为null，每个点分割了独立的录像片段
     */
    private List<Integer> mTimePoints;

    /**
     * Its left and right are mutated in place by the resize and merge methods.
     */
    private Interval mTimeInterval;

    private int mIndex;

    private int mType;

    private boolean mIsHumanoidType;

    private String localStartTime;
    private String localEndTime;

    public void setLocalStartTime(String localStartTime) {
        this.localStartTime = localStartTime;
    }

    @Override
    public String getLocalStartTime() {
        return localStartTime;
    }

    public void setLocalEndTime(String localEndTime) {
        this.localEndTime = localEndTime;
    }

    @Override
    public String getLocalEndTime() {
        return localEndTime;
    }

    public RecordInfo(Interval timeInterval, int type) {
        mTimeInterval = timeInterval;
        this.mType = type;
    }

    @Override
    public int getStartTime() {
        return mTimeInterval.left;
    }

    @Override
    public int getEndTime() {
        return mTimeInterval.right;
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public int getDuration() {
        return mTimeInterval.getLength();
    }

    /**
     * @return 返回内部的拷贝
     */
    @Override
    public List<Integer> getTimePoints() {
        // A null result, never an empty list, means the segment has no split points.
        if (mTimePoints != null) {
            return new ArrayList<>(mTimePoints);
        }
        return null;
    }

    @Override
    public int getFinalStartTimePoint() {
        // The last split point is where the final piece begins, and with no points the whole
        // segment is one piece. For example, interval 0-300 with points [100,200] gives 200.
        if (mTimePoints != null) {
            return mTimePoints.get(mTimePoints.size() - 1);
        }
        return getStartTime();
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    @Override
    public int getIndex() {
        return this.mIndex;
    }

    public Interval getTimeInterval() {
        // Returns a new Interval object built from the internal one rather than the internal
        // object that the resize and merge methods mutate.
        return new Interval(mTimeInterval);
    }

    /**
     * 缩减左端的区间
     */
    public boolean resizeLeftInterval(int startPos) {
                                                                                   //判断边界
        if (startPos > mTimeInterval.right || startPos <= mTimeInterval.left) {
            // Only a start in the range left < startPos <= right is accepted; startPos equal to
            // right leaves a zero-length interval.
            return false;
        }
        mTimeInterval.left = startPos;
        // Leading points at or before the new start are dropped. For example, left 0 with points
        // [100,200] and startPos 150 removes 100 and keeps [200].
        if (mTimePoints != null) {
            int i = 0;
            while (i < mTimePoints.size()) {
                int timePoint = mTimePoints.get(i);
                if (timePoint > startPos) {
                    break;
                }
                mTimePoints.remove(i);
                // Together with the increment this leaves i at 0, so each pass checks the new head
                // of the list after a removal.
                i--;
                i++;
            }
            // An emptied list is reset to null so that null keeps meaning no points for
            // getTimePoints, splitSelf and getFinalStartTimePoint.
            if (mTimePoints.isEmpty()) {
                mTimePoints = null;
            }
        }

        return true;
    }

    /**
     * 缩减右端的区间
     */
    public boolean resizeRightInterval(int endPos) {
        // Only an end in the range left <= endPos < right is accepted.
        if (endPos < mTimeInterval.left || endPos >= mTimeInterval.right) {
            return false;
        }

        mTimeInterval.right = endPos;
        if (mTimePoints != null) {
            // Walks from the end and removes points at or after endPos. For example, points
            // [100,200] with endPos 200 leave [100].
            int i = mTimePoints.size() - 1;
            while (i >= 0) {
                int timePoint = mTimePoints.get(i);
                if (timePoint < endPos) {
                    break;
                }
                mTimePoints.remove(i);
                i--;
            }
            if (mTimePoints.isEmpty()) {
                mTimePoints = null;
            }
        }

        return true;
    }

    /**
     * 如果两个区间可以合并，则添加数据，并使用合并后的区间
     *
     * @return 当且仅当可以成功合并时返回true，否则返回false
     */
    public final boolean addSubSeg(Interval niceTimeInterval, int niceType) {
        // Only segments of the same type merge.
        if (niceType != mType) {
            return false;
        }
        //如果是本段时间的下一段
        if (isNext(niceTimeInterval.left)) {
            // The right end is extended first, so the old boundary now lies strictly inside and
            // passes addTimePoint's range check. For example, 0-100 plus 100-200 gives 0-200 with
            // point 100 appended.
            mTimeInterval.right = niceTimeInterval.right;                                   //添加新的片段
            addTimePoint(-1, niceTimeInterval.left);
            return true;
        } else if (isFirst(niceTimeInterval.right)) {
            mTimeInterval.left = niceTimeInterval.left;                                     //添加新的片段
            addTimePoint(0, niceTimeInterval.right);
            return true;
        }
        return false;
    }

    /**
     * 如果两个区间可以合并，则添加数据，并使用合并后的区间
     *
     * @return 当且仅当可以成功合并时返回true，否则返回false
     */
    public final boolean addSeg(RecordInfo niceRecordInfo) {
        if (niceRecordInfo.getType() != mType) {
            return false;
        }

        //如果是本段时间的下一段
        if (isNext(niceRecordInfo.getStartTime())) {
            mTimeInterval.right = niceRecordInfo.getEndTime();                                   //添加新的片段
            addTimePoint(-1, niceRecordInfo.getStartTime());
            List<Integer> timePoints = niceRecordInfo.getTimePoints();
            if (timePoints != null) {
                // The other segment's points all lie after the join, so they go after it.
                mTimePoints.addAll(timePoints);
            }
            return true;
        } else if (isFirst(niceRecordInfo.getEndTime())) {
            mTimeInterval.left = niceRecordInfo.getStartTime();                                     //添加新的片段
            addTimePoint(0, niceRecordInfo.getEndTime());
            List<Integer> timePoints = niceRecordInfo.getTimePoints();
            if (timePoints != null) {
                // The other segment's points all lie before its end, so inserting at index 0
                // places them ahead of the join just added.
                mTimePoints.addAll(0, timePoints);
            }
            return true;
        }
        return false;
    }

    public void addTimePoint(int offset, int timePoint) {
        //只接受区间内部（left-right）的点
        if (timePoint <= mTimeInterval.left || timePoint >= mTimeInterval.right) {
            return;
        }
        // The list is created only when the first point is accepted.
        if (mTimePoints == null) {
            mTimePoints = new ArrayList<>();
        }
        // A non-negative offset inserts at that index, and any negative value appends. An offset
        // larger than the size makes ArrayList throw IndexOutOfBoundsException.
        if (offset >= 0) {
            mTimePoints.add(offset, timePoint);
        } else {
            mTimePoints.add(timePoint);
        }
    }

    private boolean isNext(int startTime) {
        // Adjacent means starting exactly at right or one after it. For example, right 100 accepts
        // a start of 100 or 101.
        return startTime == mTimeInterval.right || startTime == mTimeInterval.right + 1;
    }

    private boolean isFirst(int endTime) {
        // Same rule at the other end: with left 100, an end of 100 or 99 counts as touching.
        return endTime == mTimeInterval.left || endTime == mTimeInterval.left - 1;
    }

    /**
     * 将可能分为多段的内容进行拆分
     *
     * @return 如果不需要分割，则返回null
     */
    @Override
    public List<EventProperty> splitSelf() {
        if (mTimePoints == null) {
            return null;
        }
        // The boundary array is left, the points, then right, so n points yield n+1 pieces. For
        // example, 0-300 with [100,200] gives 0-100, 100-200 and 200-300.
        int[] tmpTimePoints = new int[mTimePoints.size() + 2];
        tmpTimePoints[0] = mTimeInterval.left;
        for (int i = 0; i < mTimePoints.size(); i++) {
            tmpTimePoints[i + 1] = mTimePoints.get(i);
        }
        tmpTimePoints[mTimePoints.size() + 1] = mTimeInterval.right;
        List<EventProperty> res = new ArrayList<>();
        for (int i = 0; i < tmpTimePoints.length - 1; i++) {
            // The pieces carry only the interval and type, while index, humanoid flag and local
            // time strings keep their defaults.
            res.add(new RecordInfo(new Interval(tmpTimePoints[i], tmpTimePoints[i + 1]), mType));
        }
        return res;
    }

    @Override
    public boolean isHumanoidType() {
        return this.mIsHumanoidType;
    }

    public void setHumanoidType(boolean isHumanoidType) {
        this.mIsHumanoidType = isHumanoidType;
    }

    public RecordInfo cloneSelf() {
        // Like splitSelf, the clone keeps only the interval, type and a separate point list, and
        // leaves index, humanoid flag and local times at their defaults.
        RecordInfo seg = new RecordInfo(getTimeInterval(), mType);
        if (mTimePoints != null) {
            seg.mTimePoints = new ArrayList<>(mTimePoints);
        }
        return seg;
    }
}
