package com.evtenor.smt.voice;

/**
 * The online engine's settings: language model (pid), voice activity detection and timeouts.
 */
public class OnlineRecogParams extends CommonRecogParams {

    @Override
    protected String[] keys() {
        return new String[]{"pid", "vad", "vad.endpoint-timeout", "accept-audio-volume", "accept-audio-data", "disable-punctuation"};
    }
}
