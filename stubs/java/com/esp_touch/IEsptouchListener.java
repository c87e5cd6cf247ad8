// Stand-in for Espressif EspTouch (com.esp_touch): told of each device as it answers.
package com.esp_touch;

public interface IEsptouchListener {
    void onEsptouchResultAdded(IEsptouchResult result);
}
