/*
 * Pairs a device did with an integer state. The constructor sets both.
 */
package com.elderix.shix.bean;

public class DeviceStateBean {
    public String did;
    public int state = -1;

    public DeviceStateBean(String did, int state) {
        this.did = did;
        this.state = state;
    }
}
