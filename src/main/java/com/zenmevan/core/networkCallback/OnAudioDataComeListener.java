/*
 * Callback contract with one method that receives a byte array of audio data.
 */
package com.zenmevan.core.networkCallback;

/**
 * 功能：语言对讲Demo 音频数据获取
 */

public interface OnAudioDataComeListener {
  void OnAudioDataCome(byte[] bytes);
}
