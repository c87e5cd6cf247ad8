/*
 * Serializable pair of version and md5, built either directly or through parse from query-style
 * text.
 */
package com.elderix.shix.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 强制更新Bean
 */
public class Bell2ForcedBean implements Serializable {
    private static final long serialVersionUID = 7304290902068910183L;
    public String version;
    public String md5;

    public Bell2ForcedBean() {
    }

    public Bell2ForcedBean(String version, String md5) {
        this.version = version;
        this.md5 = md5;
    }

    /**
     * Returns null for empty text, or when any of "&", "version=" or "md5=" is missing. Otherwise
     * each value runs up to the next "&" or to the end. For example, "version=1.2&md5=ab" gives
     * version "1.2" and md5 "ab".
     */
    public static Bell2ForcedBean parse(String parseText) {
        if (TextUtils.isEmpty(parseText)) {
            return null;
        }
        if (parseText.contains("&") && parseText.contains("version=") && parseText.contains("md5=")) {
            String version = parseText.split("version=")[1].split("&")[0];
            String md5 = parseText.split("md5=")[1].split("&")[0];
            return new Bell2ForcedBean(version, md5);
        }
        return null;
    }

    @Override
    public String toString() {
        return "Bell2ForcedBean{" +
                "version='" + version + '\'' +
                ", md5='" + md5 + '\'' +
                '}';
    }
}
