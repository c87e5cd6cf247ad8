/*
 * Callback set for MQTT connection events, shaped like Paho's MqttCallbackExtended: connect or
 * reconnect completion, lost connection, incoming messages and delivery acknowledgement.
 */
package com.evtenor.smt.service;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public interface OnCustomMqttCallback {

    void connectComplete(boolean reconnect, String serverURI);

    void connectionLost(Throwable cause);

    void messageArrived(String topic, MqttMessage message);

    void deliveryComplete(IMqttDeliveryToken token);
}
