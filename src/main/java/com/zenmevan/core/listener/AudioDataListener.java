/*
 * Callback contract with one method that receives a byte array named pcm.
 */
package com.zenmevan.core.listener;

public interface AudioDataListener {
    void OnAudioDataListener(byte[] pcm);
}
