package com.evtenor.smt.model.log;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a gateway's log (queryGatewayLogPageList).
 */
public class GatewayLog implements Serializable {
    private static final long serialVersionUID = -5560487361393533402L;

    private String gatewayMac;
    private int current;
    private int pages;
    private List<Records> records;

    public GatewayLog() {
    }

    public String getGatewayMac() {
        return gatewayMac;
    }

    public void setGatewayMac(String gatewayMac) {
        this.gatewayMac = gatewayMac;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }


}
