/*
 * Wraps one AidlData in an immutable holder; the constructor is private, so getInstance makes a
 * new wrapper on each call.
 */
package com.evtenor.smt.event;

import com.evtenor.smt.service.AidlData;

/**
 * 对接收到的AidlData数据的封装
 */
public class MessageReceiverData {

    public final AidlData aidlData;


    public static MessageReceiverData getInstance(AidlData aidlData){
        return new MessageReceiverData(aidlData);
    }

    private MessageReceiverData(AidlData aidlData) {
        this.aidlData = aidlData;
    }
}
