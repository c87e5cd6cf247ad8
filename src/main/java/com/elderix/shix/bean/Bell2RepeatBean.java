/*
 * Display text with a selection tag. The one-argument constructor leaves selectedTag at 0.
 */
package com.elderix.shix.bean;

public class Bell2RepeatBean {
    public int selectedTag = 0;
    public String text;

    public Bell2RepeatBean(int selectedTag, String text) {
        this.selectedTag = selectedTag;
        this.text = text;
    }

    public Bell2RepeatBean(String text) {
        this.text = text;
    }
}
