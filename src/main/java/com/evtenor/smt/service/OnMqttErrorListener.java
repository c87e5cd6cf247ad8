/*
 * Reports MQTT failures of two kinds: failing to connect and failing to publish.
 */
package com.evtenor.smt.service;

public interface OnMqttErrorListener {

    void onConnectException();

    void onPublishException();
}
