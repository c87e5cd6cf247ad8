/*
 * Holds one foreground flag. There is no no-argument constructor, so the flag is always given when
 * the object is built.
 */
package com.elderix.shix.bean;

public class Bell2ForegroundBean {

    /**
     * 是否在前台：true，在前台；false，在后台。
     */
    public boolean isForeground;

    public Bell2ForegroundBean(boolean isForeground) {
        this.isForeground = isForeground;
    }
}
