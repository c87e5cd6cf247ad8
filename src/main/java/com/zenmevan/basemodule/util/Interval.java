package com.zenmevan.basemodule.util;

/**
 * A closed range of seconds [left, right].
 */
public class Interval {
    public int left;
    public int right;

    public Interval() {
    }

    public Interval(int left, int right) {
        this.left = left;
        this.right = right;
    }

    public Interval(Interval other) {
        this.left = other.left;
        this.right = other.right;
    }

    public int getLength() {
        return right - left;
    }

    /**
     * True when [start, end] lies inside this interval.
     */
    public boolean contain(int start, int end) {
        return left <= start && end <= right;
    }

    /**
     * True when [start, end] overlaps this interval.
     */
    public boolean isCross(int start, int end) {
        return start <= right && end >= left;
    }

    /**
     * True when [start, end] touches this interval end to start, with no gap and no overlap.
     */
    public boolean isConsequent(int start, int end) {
        return start == right || start == right + 1 || end == left || end == left - 1;
    }

    /**
     * Where other lies inside this interval: 0 not inside, 1 at the start (the rest of this
     * interval is to its right), 2 at the end (the rest is to its left), 3 strictly inside.
     */
    public int getContainPosition(Interval other) {
        if (!contain(other.left, other.right) || (other.left == left && other.right == right)) {
            return 0;
        }
        if (other.left == left) {
            return 1;
        }
        if (other.right == right) {
            return 2;
        }
        return 3;
    }
}
