/*
 * Holds the common request fields: an api name, a version string and a client id.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class JsonBean implements Serializable {

    private String api;
    /**
     * Each new instance carries "1001" until setVer replaces it.
     */
    private String ver = "1001";
    private String clientId;//用户id

    public void setApi(String api) {
        this.api = api;
    }

    public String getApi() {
        return api;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
    /**
     * Stores the decimal text of the number, e.g. setVer(1002L) leaves ver as "1002".
     */
    public void setVer(long ver) {
        this.ver = String.valueOf(ver);
    }

    public String getVer() {
        return ver;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Same conversion for ids, e.g. setClientId(42) stores "42".
     */
    public void setClientId(int clientId) {
        this.clientId = String.valueOf(clientId);
    }
}
