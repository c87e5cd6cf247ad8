package com.p2p.caller.callback;

/**
 * Audio callback interface for direct call operations
 */
public interface IAudioStreamCallback {
    /**
     * Callback for receiving audio stream data during a call
     * @param did Device ID
     * @param pcm PCM audio data
     * @param size Size of the PCM data
     */
    void callbackAudioStreamData(String did, byte[] pcm, int size);
}
