/*
 * Reports each subscription attempt with its topic and whether it succeeded.
 */
package com.evtenor.smt.service;

public interface OnSubscribeCallback {

    void onSubscribe(String topic, boolean success);
}
