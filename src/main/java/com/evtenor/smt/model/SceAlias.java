/*
 * Serializable pair of a numeric scene alias id and its alias text, both set only through setters;
 * the id starts at 0.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class SceAlias implements Serializable {
    private static final long serialVersionUID = -7895647866891709396L;

    private int sceAliasId;
    private String sceAlias;


    public int getSceAliasId() {
        return sceAliasId;
    }

    public void setSceAliasId(int sceAliasId) {
        this.sceAliasId = sceAliasId;
    }

    public String getSceAlias() {
        return sceAlias;
    }

    public void setSceAlias(String sceAlias) {
        this.sceAlias = sceAlias;
    }

}
