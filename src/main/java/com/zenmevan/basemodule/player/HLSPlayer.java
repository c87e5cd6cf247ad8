/*
 * Abstract player for cloud-recording streams that reports TYPE_HLS and stores a source and a
 * cache path. It registers PROP_CACHE_ON so that property commits can change it.
 */
package com.zenmevan.basemodule.player;

public abstract class HLSPlayer extends Player {

    public static final String PROP_CACHE_ON = "PROP_CACHE_ON";

    private String mDataSource, mCachePath;

    public HLSPlayer() {
        mPropertyValue.put(PROP_CACHE_ON, Boolean.FALSE);
    }

    @Override
    public final int getType() {
        return TYPE_HLS;
    }

    public void setDataSource(String uri) throws IllegalArgumentException {
        mDataSource = uri;
    }

    public void setCachePath(String path) {
        mCachePath = path;
    }

}
