/*
 * Callback contract reporting a session id together with a device id string.
 */
package com.zenmevan.core.networkCallback;

/**
 * 功能：重连状态回调
 */

public interface OnCheckTUTKDevOnlineListener {
  void OnCheckTutkDevOnline(int sessionId, String tutkId);
}
