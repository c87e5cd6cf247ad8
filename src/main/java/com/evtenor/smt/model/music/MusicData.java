package com.evtenor.smt.model.music;

import java.io.Serializable;

/**
 * A song of a music device's play list; musicId is its index on the device.
 */
public class MusicData implements Serializable {
    private static final long serialVersionUID = 4780268584103075220L;

    private Long id;
    private int musicId;
    private String title;
    private String devId;

    public MusicData(Long id, int musicId, String title, String devId) {
        this.id = id;
        this.musicId = musicId;
        this.title = title;
        this.devId = devId;
    }

    public MusicData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMusicId() {
        return musicId;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }


}
