/*
 * Groups a device MAC string and a search type string with a list of TempHumRecord entries, all
 * null until set. It does not implement Serializable, so passing it to Java object serialization
 * throws NotSerializableException.
 */
package com.evtenor.smt.model;

import java.util.List;

public class TempHumList {
    private String devMac;
    private String searchType;
    private List<TempHumRecord> tempHumRecord;

    public String getDevMac() {
        return devMac;
    }

    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public List<TempHumRecord> getTempHumRecord() {
        return tempHumRecord;
    }

    public void setTempHumRecord(List<TempHumRecord> tempHumRecord) {
        this.tempHumRecord = tempHumRecord;
    }
}
