/*
 * Immutable holder for one string key; getInstance returns a new wrapper on every call.
 */
package com.evtenor.smt.event;

/**
 * 用key封装的消息
 */
public class MessageWrap {


    public final String key;

    public static MessageWrap getInstance(String key){
        return new MessageWrap( key);
    }

    private MessageWrap(String key) {
        this.key = key;
    }
}
