/*
 * Declares what a recorded event segment exposes: its type, start, end and duration, local time
 * strings, index, time points, and splitting into parts.
 */
package com.zenmevan.basemodule.device.event;

import java.util.List;

/**
 * Description: Device---Event属性接口
 */
public interface EventProperty {
    List<EventProperty> splitSelf();

    int getType();

    boolean isHumanoidType();

    int getStartTime();

    int getEndTime();

    int getDuration();

    String getLocalStartTime();

    String getLocalEndTime();

    int getIndex();

    List<Integer> getTimePoints();

    int getFinalStartTimePoint();
}
