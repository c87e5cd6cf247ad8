/*
 * Pairs a list position with the time-zone text shown for it. Both are set in the constructor.
 */
package com.elderix.shix.bean;

public class Bell2TimeZoneBean {
    public int position;
    public String timeText;

    public Bell2TimeZoneBean(int position, String timeText) {
        this.position = position;
        this.timeText = timeText;
    }
}
