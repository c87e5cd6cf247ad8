/*
 * Callback contract for an OSD frame with session, channel, frame and seconds.
 */
package com.zenmevan.core.networkCallback;

public interface OnOSDTextureAvaibleListener {
    public int OnOSDTextureAvaible(int sessionId, int channelNo, long capFrame, int frameSize, long recSecs);
}
