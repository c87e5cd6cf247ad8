/*
 * Serializable pairing of a device id with a list of TVSet entries. The setter stores the given
 * list reference and the getter returns it, so changes made through either side show up in this
 * object. The list is null until setTvSet is called.
 */
package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.List;

public class TVList implements Serializable {
    private static final long serialVersionUID = -3305853901041653976L;

    private String devId;
    private List<TVSet> tvSet;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public List<TVSet> getTvSet() {
        return tvSet;
    }

    public void setTvSet(List<TVSet> tvSet) {
        this.tvSet = tvSet;
    }
}
