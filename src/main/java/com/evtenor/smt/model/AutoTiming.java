/*
 * Serializable, cloneable schedule for an automation, with every part (type, interval, effect
 * time, time points, custom days) held as a string.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class AutoTiming implements Serializable,Cloneable{

    private static final long serialVersionUID = -3777971012776880656L;
    /**
     * Each field is initialised rather than left null, so the getters of a new AutoTiming never
     * return null until a setter passes null.
     */
    private String type = "";// 类型 遵循定时器逻辑 空不执行
    private String intervals = "";// 间隔时间 遵循定时器逻辑 空不执行（格式：每5分钟）
    private String effectTime = ""; // 生效时间
    private String timePoint = "";// 时间点 遵循定时器逻辑 空不执行（格式：09:10 , 12:00）时分（整点执行，可添加多个，用逗号分隔）
    private String customTime = "";// 自定义时间 遵循定时器逻辑 空不执行（格式：周一、二） 周一/二/三/四/五/六/日（可多选，用逗号分隔）

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIntervals() {
        return intervals;
    }

    public void setIntervals(String intervals) {
        this.intervals = intervals;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public String getTimePoint() {
        return timePoint;
    }

    public void setTimePoint(String timePoint) {
        this.timePoint = timePoint;
    }

    public String getCustomTime() {
        return customTime;
    }

    public void setCustomTime(String customTime) {
        this.customTime = customTime;
    }

    @Override
    public AutoTiming clone() {
        // A shallow copy suffices because every field is an immutable String; setters on the clone
        // do not touch the original.
        try {
            return (AutoTiming) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached while the class implements Cloneable; it would return this same object
            // instead of a copy.
            return this;
        }
    }

    @Override
    public String toString() {
        return "AutoTiming{" +
                "type='" + type + '\'' +
                ", intervals='" + intervals + '\'' +
                ", effectTime='" + effectTime + '\'' +
                ", timePoint='" + timePoint + '\'' +
                ", customTime='" + customTime + '\'' +
                '}';
    }
}
