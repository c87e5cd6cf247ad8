package com.evtenor.smt.model.music;

/**
 * The "sysInfo" part of a music player's state: its volume and the range it accepts.
 */
public class MusicSysInfo {
    private int currentVolume;
    private int maxVolume;
    private int minVolume;

    public int getCurrentVolume() {
        return currentVolume;
    }

    public int getMaxVolume() {
        return maxVolume;
    }

    public int getMinVolume() {
        return minVolume;
    }
}
