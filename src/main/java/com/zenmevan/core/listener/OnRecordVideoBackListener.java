/*
 * Callback contract reporting a recording result as a handle and an int status.
 */
package com.zenmevan.core.listener;

/**
 * 功能：视频录制回调
 */
public interface OnRecordVideoBackListener {
  void OnRecordBack(long handle, int status);
}
