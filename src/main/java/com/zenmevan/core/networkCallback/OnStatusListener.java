/*
 * Callback contract reporting a status, device type and tag for a session and channel.
 */
package com.zenmevan.core.networkCallback;

public interface OnStatusListener {
  void OnStatus(long sessionId, int status, int deviceType, int tag,String channelNo);
}
