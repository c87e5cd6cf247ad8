// Stand-in for Espressif EspTouch (com.esp_touch): one device's answer.
package com.esp_touch;

import java.net.InetAddress;

public interface IEsptouchResult {
    boolean isSuc();

    String getBssid();

    boolean isCancelled();

    InetAddress getInetAddress();
}
