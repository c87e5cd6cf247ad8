package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * One line of the about page.
 */
public class AboutModel implements Serializable {
    private static final long serialVersionUID = 4472491016808455361L;

    private String title;
    private String content;

    public AboutModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


}
