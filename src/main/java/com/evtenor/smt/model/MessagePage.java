package com.evtenor.smt.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the message centre (queryMsgPageList).
 */
public class MessagePage implements Serializable {
    private static final long serialVersionUID = 5384859269399441301L;

    private int current;
    private int pages;
    private int total;
    private List<MessageBean> records;

    public MessagePage() {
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MessageBean> getRecords() {
        return records;
    }

    public void setRecords(List<MessageBean> records) {
        this.records = records;
    }


}
