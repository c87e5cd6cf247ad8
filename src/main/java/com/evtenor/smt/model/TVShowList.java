/*
 * Serializable pairing of a device id with a list of TvShowBean entries, shaped like TVList. The
 * list is held by reference and is null until set.
 */
package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.List;

public class TVShowList implements Serializable {
    private static final long serialVersionUID = 1628007137437797197L;
    private String devId;

    /**
     * Java serialization of this object also needs the list implementation and each element to be
     * serializable at run time, or it throws NotSerializableException.
     */
    private List<TvShowBean> tvShow;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public List<TvShowBean> getTvShow() {
        return tvShow;
    }

    public void setTvShow(List<TvShowBean> tvShow) {
        this.tvShow = tvShow;
    }
}
