/*
 * Receives the result of a preset load, saying whether any presets exist.
 */
package com.zenmevan.basemodule.device.ptz;

public interface PTZPresetCallback {

    void onPresetAvailable(boolean available);

}
