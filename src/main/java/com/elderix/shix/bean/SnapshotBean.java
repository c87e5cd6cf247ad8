/*
 * Pairs a device did with image bytes; the constructor keeps the array reference it is given
 * rather than a copy.
 */
package com.elderix.shix.bean;

public class SnapshotBean {
    public String did;
    public byte[] imgBytes;

    public SnapshotBean(String did, byte[] imgBytes) {
        this.did = did;
        this.imgBytes = imgBytes;
    }
}
