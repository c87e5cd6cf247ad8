/*
 * Callback contract signalling the first played frame for a session and channel.
 */
package com.zenmevan.core.networkCallback;

public interface OnPlayedFirstFrameListener {
    public void OnPlayedFirstFrame(int sessionId, int channelNo);
}
