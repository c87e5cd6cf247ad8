/*
 * Callback contract reporting an opened channel with its session, frame rate and connection type.
 */
package com.zenmevan.core.networkCallback;

public interface OnOpenChannelSuccessLinstener {
    public void OpenChannelSuccessListener(String tutkId, int sessionId, int channelNo, int frameRate, String connType);
}
