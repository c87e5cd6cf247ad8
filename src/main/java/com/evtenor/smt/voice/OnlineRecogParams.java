package com.evtenor.smt.voice;

/**
 * The online engine's settings: language model (pid), the audio file to recognise instead of the
 * microphone (infile), voice activity detection and timeouts.
 */
public class OnlineRecogParams extends CommonRecogParams {

    @Override
    protected String[] keys() {
        return new String[]{"pid", "infile", "vad", "vad.endpoint-timeout", "accept-audio-volume", "accept-audio-data", "disable-punctuation"};
    }
}
