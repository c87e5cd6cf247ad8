package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of security log records: current is the page number the reply is for.
 */
public class SecurityLogData implements Serializable {
    private static final long serialVersionUID = 6607287741093812093L;

    private int current;
    private int pages;
    private int size;
    private int total;
    private List<SecurityLog> records;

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

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<SecurityLog> getRecords() {
        return records;
    }

    public void setRecords(List<SecurityLog> records) {
        this.records = records;
    }
}
