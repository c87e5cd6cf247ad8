/*
 * Device found by a search, holding its name, did, address and port, and whether it has already
 * been added.
 */
package com.elderix.shix.bean;

public class SearchDeviceBean {
    public String name;
    public String did;
    public String ip;
    public int port;
    public boolean isAdd;

    public SearchDeviceBean() {
    }

    /**
     * Stores each argument as given, with no checks, so null strings or a zero port pass through.
     */
    public SearchDeviceBean(String name, String did, String ip, int port, boolean isAdd) {
        this.name = name;
        this.did = did;
        this.ip = ip;
        this.port = port;
        this.isAdd = isAdd;
    }

    /**
     * Port is left out of this text, so two results that differ only by port print the same.
     */
    @Override
    public String toString() {
        return "SearchDeviceBean{" +
                "name='" + name + '\'' +
                ", did='" + did + '\'' +
                ", ip='" + ip + '\'' +
                ", isAdd=" + isAdd +
                '}';
    }
}
