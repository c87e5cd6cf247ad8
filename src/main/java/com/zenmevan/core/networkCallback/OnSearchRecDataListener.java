package com.zenmevan.core.networkCallback;

/**
 * The JNI retrieves the return information on the current day's video recording
 */

public interface OnSearchRecDataListener {
    /**
     * The date is split into year, month and day, with date and type alongside.
     */
    void OnSearchRecData(int year, int month, int day, int date, int type);
}
