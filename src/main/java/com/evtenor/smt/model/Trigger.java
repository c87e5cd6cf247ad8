package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * The time window of a scene or automation condition. effectTime holds "start-end;weekdays"
 * text as the condition screens build it, and allDay marks a window covering the whole day.
 */
public class Trigger implements Serializable {
    private static final long serialVersionUID = -2861487163329950177L;

    private String effectTime;
    private boolean allDay;

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    @Override
    public String toString() {
        return "Trigger{" +
                "effectTime='" + effectTime + '\'' +
                ", allDay=" + allDay +
                '}';
    }
}
