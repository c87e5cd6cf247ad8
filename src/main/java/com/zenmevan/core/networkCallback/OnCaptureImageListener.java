/*
 * Callback contract reporting a captured image by session, buffer size and channel.
 */
package com.zenmevan.core.networkCallback;

/**
 * 功能：截屏监听器
 */

public interface OnCaptureImageListener {

  void OnCaptureImage(int sessionId, int bufSize, int channelNo);//回调
}
