package com.evtenor.smt.model;

/**
 * One choice of the arming delay: the delay in seconds and its label.
 */
public class SecurityDelay {
    private int delayTime;
    private String name;

    public SecurityDelay(int delayTime, String name) {
        this.delayTime = delayTime;
        this.name = name;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
