/*
 * Names a sound and the raw resource that plays it.
 */
package com.elderix.shix.bean;

import com.elderix.shix.R;

public class SoundBean {
    /**
     * These defaults never outlast construction, because the only constructor overwrites both
     * fields.
     */
    public String name = "";
    public int rawId = R.raw.dingdong;

    public SoundBean(String name, int rawId) {
        this.rawId = rawId;
        this.name = name;
    }

    @Override
    public String toString() {
        return "SoundBean{" +
                "name='" + name + '\'' +
                ", rawId=" + rawId +
                '}';
    }
}
