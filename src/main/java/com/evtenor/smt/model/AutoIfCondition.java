/*
 * Serializable, cloneable trigger part of an automation: device conditions, a conditionAll flag
 * and a timing.
 */
package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AutoIfCondition implements Serializable,Cloneable{

    private static final long serialVersionUID = -5133871859777737661L;

    /**
     * Starts as an empty list, so the getter is non-null until setDevConditionList is given null.
     */
    private List<DeviceCondition> devConditionList = new ArrayList<>();
    private String conditionAll;
    private AutoTiming timing;

    public String getConditionAll() {
        return conditionAll;
    }

    public void setConditionAll(String conditionAll) {
        this.conditionAll = conditionAll;
    }

    public AutoTiming getTiming() {
        return timing;
    }

    public void setTiming(AutoTiming timing) {
        this.timing = timing;
    }

    public List<DeviceCondition> getDevConditionList() {
        return devConditionList;
    }

    public void setDevConditionList(List<DeviceCondition> devConditionList) {
        this.devConditionList = devConditionList;
    }

    @Override
    public AutoIfCondition clone() {
        try {
            // Object.clone is shallow: the copy shares this devConditionList and AutoTiming, so
            // edits to their contents show in both.
            return (AutoIfCondition) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached while the class implements Cloneable; it would hand back this same
            // object.
            return this;
        }
    }

    @Override
    public String toString() {
        return "AutoIfCondition{" +
                "conditionAll='" + conditionAll + '\'' +
                ", ic_timing=" + timing +
                ", devConditionList=" + devConditionList +
                '}';
    }
}
