/*
 * Callback contract reporting a playback timestamp for an index as two ints.
 */
package com.zenmevan.core.networkCallback;

public interface OnPlaybackUpdateTimeListener {
  void OnPlaybackUpdateTime(int nTimestamp, int nIdx);
}
