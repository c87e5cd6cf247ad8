package com.elderix.shix.bean;

/**
 * did        设备Id
 * power      电池电量 0~100
 * charging   是否在充电(0:否，1：是)
 */
public class PowerBean extends Bell2BaseBean {
    public String did;
    /**
     * power runs 0 to 100. charging 1 means charging.
     */
    public int power;
    public int charging;
}
