/*
 * Callback contract reporting playback progress as a channel and an int progress.
 */
package com.zenmevan.core.listener;

/**
 * 功能：回放视频控制进度条
 */
public interface PlayfileProgress {
  void OnProgress(int channel, int progress);
}
