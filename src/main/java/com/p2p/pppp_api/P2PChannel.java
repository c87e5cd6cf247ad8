/*
 * Channel numbers passed to PPCS_Check_Buffer and PPCS_Read to select a stream.
 */
package com.p2p.pppp_api;

public class P2PChannel {
    public static final byte CMD = 0;
    public static final byte VIDEO = 1;
    public static final byte AUDIO = 2;
    public static final byte TALK = 3;
    public static final byte PLAY_BACK = 4;
    public static final byte ALARM = 5;
}
