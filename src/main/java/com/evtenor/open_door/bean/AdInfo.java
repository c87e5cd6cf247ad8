package com.evtenor.open_door.bean;

import java.io.Serializable;

/** 广告: one ad of the community banner (url: its picture). */
public class AdInfo implements Serializable {
    private int id;
    private String title;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
