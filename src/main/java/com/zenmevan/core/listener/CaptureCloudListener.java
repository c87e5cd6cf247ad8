/*
 * Callback contract reporting a capture by session id and request code.
 */
package com.zenmevan.core.listener;

/**
 * 功能：截图监听器
 */
public interface CaptureCloudListener {
  void OnCaptureImage(int sessionId, int requestCode);
}
