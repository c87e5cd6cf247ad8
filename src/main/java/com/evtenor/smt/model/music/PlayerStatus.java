/*
 * Eight player states, with ordinals running from 0 for STANDBY to 7 for RELEASE in declaration
 * order.
 */
package com.evtenor.smt.model.music;

public enum PlayerStatus {
    STANDBY,
    PREPARING,
    PREPARED,
    PLAYING,
    PAUSE,
    ERROR,
    STOP,
    RELEASE
}
