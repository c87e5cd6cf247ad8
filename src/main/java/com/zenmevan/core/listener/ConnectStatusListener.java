/*
 * Callback contract reporting a connect status for a context, channel and URL path.
 */
package com.zenmevan.core.listener;

/**
 * 功能：连接状态回调
 */

public interface ConnectStatusListener {
  void onStatus(long connectCtx, int requestCode, int channelNo, int connectStatus, String urlPath);
}
